import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Sets the applet up as its host does and moves the sliders as a user does, then reads the plot
 * that Display.paint draws (300x300, plot area x 45..240, y 60..255).
 */
class PowerTest 
{
  Frame frame;
  Power power;

  @BeforeEach
  void open() 
  {
    frame = new Frame();
    power = new Power();
    frame.add(power);
    power.init();
    frame.pack();
  }

  @AfterEach
  void close() 
  {
    frame.dispose();
  }

  /** Sets the slider and delivers the event AWT delivers when the user drags it. */
  void move(Slider slider, int value) 
  {
    slider.setValue(value);
    slider.dispatchEvent(new AdjustmentEvent(slider, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
        AdjustmentEvent.TRACK, value, false));
  }

  Color pixel(int x, int y) 
  {
    BufferedImage image = new BufferedImage(301, 301, BufferedImage.TYPE_INT_RGB);
    power.display.paint(image.getGraphics());
    return new Color(image.getRGB(x, y));
  }

  @Test
  void startPutsPointOneOnTheVSetLine() 
  {
    // r = tan(0.67 pi/2) = 1.753 > RC = 0.5/0.8: x = 45 + 0.5/1.753*195, y = 255 - 0.5*195
    assertEquals(Color.red, pixel(100, 157));
  }

  @Test
  void voltageSliderMovesThePoint() 
  {
    // The point slides down the same load line, so the V set line shows the move.
    move(power.control.vMax, 30);
    assertEquals(Color.blue, pixel(200, 196));
    assertEquals(Color.red, pixel(78, 196));
  }

  @Test
  void currentSliderMovesTheISetLine() 
  {
    move(power.control.iMax, 60);
    assertEquals(Color.blue, pixel(162, 120));
  }

  @Test
  void resistanceSliderCrossesIntoConstantCurrent() 
  {
    // r = tan(0.3 pi/2) = 0.51 < RC: point 2 on the I set line, x = 45 + 0.8*195
    move(power.control.resistance, 30);
    assertEquals(Color.red, pixel(201, 175));
  }

  @Test
  void rules() 
  {
    // A current of 0 takes the current-mode branch: the point moves from point 1 to the origin.
    move(power.control.iMax, 0);
    assertNotEquals(Color.red, pixel(100, 157));
    assertEquals(Color.red, pixel(45, 255));

    power.display.setR(0);
    assertEquals(0, power.display.getR(), 1e-9);
    power.display.setR(0.5);
    assertEquals(1, power.display.getR(), 1e-9);

    assertFalse(power.control.handleEvent(new Event(power.control.vMax, Event.KEY_PRESS, null)));
    assertFalse(power.control.handleEvent(new Event(new Label(), Event.ACTION_EVENT, null)));
  }
}
