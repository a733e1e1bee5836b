/*
 * Builds a panel of three labelled sliders and forwards their values to the shared Display: start
 * pushes all three once, and handleEvent pushes whichever slider fired an action event, each time
 * followed by a repaint. Each slider value is divided by 100.0 before it is passed on, so a value
 * of 67 becomes 0.67.
 */
import java.awt.Container;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class Control extends Panel 
{
  Display display;
  Slider resistance;
  Slider vMax;
  Slider iMax;

  Control(Display display) 
  {
    this.display = display;
    resistance = new Slider(67, 100, 16);
    vMax = new Slider(50, 100, 16);
    iMax = new Slider(80, 100, 16);
    Container controls = new Panel();
    // Six rows: one label above each of the three sliders.
    controls.setLayout(new GridLayout(6, 1));       
    controls.add(new Label("Voltage (V) Setting:"));
    controls.add(vMax);
    controls.add(new Label("Current (I) Setting:"));
    controls.add(iMax);
    controls.add(new Label("Load Resistance (RL):"));
    controls.add(resistance);
    add(controls);
  }

  public void start() 
  {
    // Constant resistance line
    double r = resistance.getValue() / 100.0;
    display.setR(r);
    // Maximum voltage
    double v = vMax.getValue() / 100.0;
    display.setVMax(v);
    // Maximum current
    double i = iMax.getValue() / 100.0;
    display.setIMax(i);
    display.repaint();
  }

  public boolean handleEvent(Event event) 
  {
    // Events of other kinds, or from other targets, return false so the AWT 1.0 event model passes
    // them on to the parent.
    switch (event.id) 
    {
      case Event.ACTION_EVENT:
      	if (event.target == resistance) 
      	{
    	  double value = resistance.getValue() / 100.0;
          display.setR(value);
          display.repaint();
          return true;
    	}
      	else if (event.target == vMax) 
      	{
      	  double value = vMax.getValue() / 100.0;
          display.setVMax(value);
          display.repaint();
          return true;
    	}
      	else if (event.target == iMax) 
      	{
      	  double value = iMax.getValue() / 100.0;
          display.setIMax(value);
          display.repaint();
          return true;
    	}
      	break;
    }
    return false;
  }
}
