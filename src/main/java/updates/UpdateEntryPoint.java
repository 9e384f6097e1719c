package updates;

/**
 * The entry point through which UpdateDownloadReceiver reaches the app's object graph
 * (app.di.AppComponent implements it).
 */
public interface UpdateEntryPoint {
}
