/*
 * Declares the HTTP endpoints as Retrofit suspend methods. Each one takes a trailing Continuation
 * and returns either the result or the coroutine-suspended marker. The paths are relative, so they
 * resolve against the client's base URL. Endpoints with a payload return a Response around an
 * Envelope of the model. Those with no payload return a Response of Unit, so callers check the
 * status code rather than a body.
 */
package app.network;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.quatavel.famtrak.core.network.model.AcceptInviteResponse;
import com.quatavel.famtrak.core.network.model.AlertsResponse;
import com.quatavel.famtrak.core.network.model.AuthResponse;
import com.quatavel.famtrak.core.network.model.CircleDetailResponse;
import com.quatavel.famtrak.core.network.model.CircleLocationsResponse;
import com.quatavel.famtrak.core.network.model.CircleResponse;
import com.quatavel.famtrak.core.network.model.CirclesResponse;
import com.quatavel.famtrak.core.network.model.CreateCircleRequest;
import com.quatavel.famtrak.core.network.model.CreateInviteRequest;
import com.quatavel.famtrak.core.network.model.DeviceStateRequest;
import com.quatavel.famtrak.core.network.model.Envelope;
import com.quatavel.famtrak.core.network.model.GoogleAuthRequest;
import com.quatavel.famtrak.core.network.model.InviteResponse;
import com.quatavel.famtrak.core.network.model.InvitesResponse;
import com.quatavel.famtrak.core.network.model.LocateResponse;
import com.quatavel.famtrak.core.network.model.LogoutRequest;
import com.quatavel.famtrak.core.network.model.MeResponse;
import com.quatavel.famtrak.core.network.model.MemberResponse;
import com.quatavel.famtrak.core.network.model.PatchMemberRequest;
import com.quatavel.famtrak.core.network.model.PostLocationsRequest;
import com.quatavel.famtrak.core.network.model.PostLocationsResponse;
import com.quatavel.famtrak.core.network.model.PushTokenRequest;
import com.quatavel.famtrak.core.network.model.ReadAlertsRequest;
import com.quatavel.famtrak.core.network.model.SharingRequest;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FamTrakApi {
    /**
     * Fetches the signed-in user's profile; the same path with DELETE removes the account.
     */
    @GET("me")
    Object getMe(Continuation<? super Response<Envelope<MeResponse>>> continuation);

    @DELETE("me")
    Object deleteMe(Continuation<? super Response<Unit>> continuation);

    /**
     * Posts the Google sign-in request and returns the auth response wrapped in an envelope.
     */
    @POST("auth/google")
    Object signInWithGoogle(@Body GoogleAuthRequest body,
            Continuation<? super Response<Envelope<AuthResponse>>> continuation);

    /**
     * Sends the logout request body; the reply has no payload, so only its status matters.
     */
    @POST("auth/logout")
    Object logout(@Body LogoutRequest body, Continuation<? super Response<Unit>> continuation);

    @GET("circles")
    Object getCircles(Continuation<? super Response<Envelope<CirclesResponse>>> continuation);

    @POST("circles")
    Object createCircle(@Body CreateCircleRequest body,
            Continuation<? super Response<Envelope<CircleResponse>>> continuation);

    /**
     * Retrofit URL-encodes each {id} value before putting it into the path, so an id with reserved
     * characters stays within one segment.
     */
    @GET("circles/{id}")
    Object getCircle(@Path("id") String id,
            Continuation<? super Response<Envelope<CircleDetailResponse>>> continuation);

    @GET("circles/{id}/locations")
    Object getCircleLocations(@Path("id") String id,
            Continuation<? super Response<Envelope<CircleLocationsResponse>>> continuation);

    @POST("circles/{id}/invites")
    Object createInvite(@Path("id") String id, @Body CreateInviteRequest body,
            Continuation<? super Response<Envelope<InviteResponse>>> continuation);

    @GET("circles/{id}/invites")
    Object getCircleInvites(@Path("id") String id,
            Continuation<? super Response<Envelope<InvitesResponse>>> continuation);

    /**
     * Takes two path placeholders: id names the circle and inv names the invite to remove from it.
     */
    @DELETE("circles/{id}/invites/{inv}")
    Object deleteInvite(
            @Path("id") String id,
            @Path("inv") String inv,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Updates one member, chosen by circle id and user id, with the fields in the patch body and
     * returns the updated member.
     */
    @PATCH("circles/{id}/members/{uid}")
    Object patchMember(
            @Path("id") String id,
            @Path("uid") String uid,
            @Body PatchMemberRequest body,
            Continuation<? super Response<Envelope<MemberResponse>>> continuation);

    @DELETE("circles/{id}/members/{uid}")
    Object removeMember(
            @Path("id") String id,
            @Path("uid") String uid,
            Continuation<? super Response<Unit>> continuation);

    /**
     * Lists the invites addressed to the signed-in user, unlike getCircleInvites, which lists
     * those of one circle.
     */
    @GET("me/invites")
    Object getInvites(Continuation<? super Response<Envelope<InvitesResponse>>> continuation);

    /**
     * Looks up an invite by its token instead of its id; acceptInvite and declineInvite then take
     * the id.
     */
    @GET("invites/token/{token}")
    Object getInviteByToken(@Path("token") String token,
            Continuation<? super Response<Envelope<InviteResponse>>> continuation);

    @POST("invites/{id}/accept")
    Object acceptInvite(@Path("id") String id,
            Continuation<? super Response<Envelope<AcceptInviteResponse>>> continuation);

    @POST("invites/{id}/decline")
    Object declineInvite(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

    /**
     * Each of these three PUT calls sends the signed-in user's device state, sharing setting or
     * push token, and none returns a body.
     */
    @PUT("me/device")
    Object updateDevice(@Body DeviceStateRequest body, Continuation<? super Response<Unit>> continuation);

    @PUT("me/sharing")
    Object updateSharing(@Body SharingRequest body, Continuation<? super Response<Unit>> continuation);

    @PUT("me/push-token")
    Object updatePushToken(@Body PushTokenRequest body, Continuation<? super Response<Unit>> continuation);

    @POST("circles/{id}/locate")
    Object locateCircle(@Path("id") String id,
            Continuation<? super Response<Envelope<LocateResponse>>> continuation);

    /**
     * Uploads the locations in the request body and returns the server's reply in an envelope.
     */
    @POST("locations")
    Object postLocations(@Body PostLocationsRequest body,
            Continuation<? super Response<Envelope<PostLocationsResponse>>> continuation);

    /**
     * Pages through alerts. Retrofit leaves before out of the query string when it is null, while
     * limit is an int and is always sent.
     */
    @GET("me/alerts")
    Object getAlerts(
            @Query("before") String before,
            @Query("limit") int limit,
            Continuation<? super Response<Envelope<AlertsResponse>>> continuation);

    /**
     * Marks the alerts listed in the body as read; only the status code signals success.
     */
    @POST("me/alerts/read")
    Object markAlertsRead(@Body ReadAlertsRequest body, Continuation<? super Response<Unit>> continuation);
}
