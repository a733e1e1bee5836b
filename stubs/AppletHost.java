/*
 * Stands in for the browser or applet viewer that hosts the Power applet, since none runs on
 * current Java. It does the host's part only: makes the applet, shows it in a window, calls
 * init() and start(), and stop() and destroy() when the window is closed.
 */
import java.awt.Event;
import java.awt.Frame;

public class AppletHost extends Frame 
{
  Power applet;

  AppletHost(Power applet) 
  {
    super("Power");
    this.applet = applet;
    add(applet);
    applet.init();
    applet.start();
    pack();
    setVisible(true);
  }

  public boolean handleEvent(Event event) 
  {
    if (event.id == Event.WINDOW_DESTROY) 
    {
      applet.stop();
      applet.destroy();
      System.exit(0);
    }
    return super.handleEvent(event);
  }

  public static void main(String[] args) 
  {
    new AppletHost(new Power());
  }
}
