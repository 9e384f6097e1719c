package locationfix;

/**
 * The entry point through which BootReceiver reaches the app's object graph
 * (app.di.AppComponent implements it).
 */
public interface LocationEntryPoint {
}
