/*
 * The applet's init builds a 300 by 300 Display, gives it to a Control, adds both, and then calls
 * start so the plot shows the sliders' initial values.
 */
import java.applet.Applet;
import java.awt.Color;

public class Power extends Applet
{
	Control control;
	Display display;

	public void init() 
	{
	    setBackground(Color.white);
	    display = new Display(300, 300);

	    control = new Control(display);
	    add(control);
	    
	    add(display);
	    control.start();
	    repaint();
	}
}
