import java.awt.Event;
import java.awt.Scrollbar;

/**
 * A horizontal slider that runs 0..max with a thumb of the given width. Every move the user
 * makes (drag, arrow, track click) is passed on to the parents as an ACTION_EVENT.
 */
public class Slider extends Scrollbar 
{
  Slider(int value, int max, int thumb) 
  {
    // A scrollbar stops at its maximum less the thumb, so the thumb is added to reach max.
    super(Scrollbar.HORIZONTAL, value, thumb, 0, max + thumb);
  }

  public boolean handleEvent(Event event) 
  {
    if (event.id >= Event.SCROLL_LINE_UP && event.id <= Event.SCROLL_END) 
    {
      event.id = Event.ACTION_EVENT;
    }
    return false;
  }
}
