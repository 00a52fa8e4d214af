/*
 * Base for the screen tests. Before each test it starts PlayerHost on a fresh temporary folder and
 * takes the app's AppComponent2, so tests can reach the player framework. After each test it stops
 * PlayerHost.
 */
package media;

import android.app.Application;
import app.di.component.AppComponent2;
import com.lanvaro.calc.MyApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app on PlayerHost's three-song library, with the service reachable in-process; a subclass's
 * own @Before runs after this one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionRouting.RoutedSession.class, MediaSessionRouting.RoutedController.class,
        MediaSessionRouting.RoutedTransportControls.class, PacedAudioTrack.class})
public abstract class AppTest {
    // The TemporaryFolder rule creates a new folder before each test's @Before methods and deletes
    // it afterwards, so PlayerHost's files never carry over between tests.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Application application;
    protected AppComponent2 component;

    @Before
    public void startApp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        PlayerHost.start(application, folder.getRoot());
        // The component is read only after PlayerHost.start has run. The cast holds only while the
        // application is a MyApp.
        component = (AppComponent2) ((MyApp) application).appComponent.getValue();
    }

    @After
    public void stopApp() {
        PlayerHost.stop();
    }

    /** Whether the player's current song and queue are these ids. */
    protected boolean plays(String songId, String... queue) {
        // The current song comes first and the queue ids follow in order, for example plays("3",
        // "3", "2").
        return Screens.plays(component.playerFramework(), songId, queue);
    }
}
