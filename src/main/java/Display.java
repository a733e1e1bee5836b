import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

public class Display extends Canvas 
{
  int width;
  int height;
  Image offScrImg;
  double vMax;
  double iMax;
  double r;

  int xMin;
  int xMax;
  int yMin;
  int yMax;

  Display(int width, int height) 
  {	this.width 	= (width > 0) ? width : 100;
	this.height = (height > 0) ? height : 100;
	/* Set bounding rect. */
	xMin = (int)(0.15 * width);  
	xMax = (int)(0.80 * width);
	yMin = (int)(0.20 * height);
	yMax = (int)(0.85 * height);
	iMax = 1;
	vMax = 1;
	// A large starting r keeps the plot in constant voltage mode until Control.start sets real
	// values.
	r = 10000;
  }

  public void update(Graphics g) 
  {
    // Draw a off-screen image to avoid flashing when repainting
    if (offScrImg == null) 
    {
    	offScrImg = createImage(width + 1, height + 1);
    }
    Graphics bufferedGraphics = offScrImg.getGraphics();
    bufferedGraphics.setColor(g.getColor());
    bufferedGraphics.setFont(g.getFont());
    paint(bufferedGraphics);
    bufferedGraphics.dispose();
    g.drawImage(offScrImg, 0, 0, this);
  }

  public void paint(Graphics g) {
    g.setColor(Color.white);
    g.fillRect(0, 0, width + 1, height + 1);
    g.setColor(Color.darkGray);
    /* Bounding rect. */
    g.drawRect(xMin, yMin, xMax-xMin, yMax-yMin);
    /* Axes. */
    int x1 = xMin;
    int y1 = yMin-20;
    g.drawLine(xMin, yMin, x1, y1);
    // Draw the small arrow head at the top of the Vout axis
    g.drawLine(x1, y1, x1-5, y1+5);
    g.drawLine(x1, y1, x1+5, y1+5);
    drawText(g, "V out", x1, y1, 0, 2);
    x1 = xMax+20;
    y1 = yMax;
    g.drawLine(xMax, yMax, x1, y1);
    // Draw the small arrow head on the right end of the Iout axis
    g.drawLine(x1, y1, x1-5, y1-5);
    g.drawLine(x1, y1, x1-5, y1+5);
    drawText(g, "I out", xMax+20, yMax, -2, 0);
    g.setColor(Color.darkGray);
    drawText(g, "V max", xMin, yMin, 2, 0);
    drawText(g, "I max", xMax, yMax, 0, -2);
    
    g.setColor(Color.blue);
    if (r > vMax/iMax) 
    {
	  drawText(g, "Constant Voltage mode", xMax, yMin, 1, 2);
	}
	else 
	{
	  drawText(g, "Constant Current mode", xMax, yMin, 1, 2);
	}
    g.setColor(Color.blue);
    
    // Draw the V/I set lines
    int x, y;
    y = (int)(yMax - vMax * (yMax - yMin));
    drawText(g, "V set", xMin, y, 2, 0);
    g.drawLine(xMin, y, xMax, y);
    x = (int)(xMin + iMax * (xMax - xMin));
    g.drawLine(x, yMin, x, yMax);
    drawText(g, "I set", x, yMax, 0, -2);
    
    // Draw the resistance line
    g.setColor(Color.red);
    if (r > vMax/iMax) 
    {
      // Operating point on the V set line
      x = (int)(xMin  + (vMax/r) * (xMax - xMin));
      y = (int)(yMax - vMax * (yMax - yMin));

   	  drawText(g, "RL > RC", (xMin+x)/2+5, (yMax+y)/2, -1, -1);
    } 
    else 
    {
      // Operating point on the I set line
      x = (int)(xMin + iMax * (xMax - xMin));
      // Here current is held at iMax, so the height is iMax·r, which is at most vMax.
      y = (int)(yMax - iMax * r * (yMax - yMin));
   	  if (r == vMax/iMax) {
        drawText(g, "RL = RC", (xMin+x)/2, (yMax+y)/2-5, 1, 1);
      }
      else 
      {
        drawText(g, "RL < RC", (xMin+x)/2, (yMax+y)/2-5, 1, 1);
      }
    }

    g.setColor(Color.red);
    g.drawLine(xMin, yMax, x, y);
    g.fillOval(x-5, y-5, 10, 10);

    // Mark Point 1 or Point 2
    g.setColor(Color.red);
    if (r > vMax/iMax) 
    {
          drawText(g, "1", x, y-5, 1, 1);
      } 
    else 
    {
     drawText(g, "2", x+5, y, -1, -1);
    }
  }

  private void drawBorder(Graphics g) 
  {
    int b = 3;
    boolean sunken = true;
    if (sunken) 
    {
      g.setColor(Color.darkGray);
    } 
    else 
    {
      g.setColor(Color.gray);
    }
    for (int i = 0; i < b; i++) 
    {
      g.drawLine(i, i, i, height-i);
      g.drawLine(i, i, width-i, i);
    }
    if (!sunken) 
    {
      g.setColor(Color.darkGray);
    } 
    else 
    {
      g.setColor(Color.gray);
    }
    for (int i = 0; i < b; i++) 
    {
      g.drawLine(width-i, i, width-i, height-i);
      g.drawLine(i, height-i, width-i, height-i);
    }
  }

  public Dimension preferredSize() 
  {
    // One extra pixel keeps drawing at x = width or y = height visible, matching the off-screen
    // image size.
    return new Dimension(width + 1, height + 1); 
  }

  public Dimension minimumSize() 
  {
    return new Dimension(width + 1, height + 1); 
  }
  
  // Reserve 20 pixels on all four sides of the drawing canvas
  public Insets insets() {
    return new Insets(20, 20, 20, 20);
  }

  public void setVMax(double v) {
    vMax = v;
  }

  public double getVMax() {
    return vMax;
  }

  public void setIMax(double i) {
    iMax = i;
  }

  public double getIMax() {
    return iMax;
  }

  public void setR(double r) {
    this.r = Math.tan(r * Math.PI / 2.0);
  }

  public double getR() {
    return r;
  }

  int drawText(Graphics g, String s, int x, int y, int xJust, int yJust) {
    // The width of '0' is used as the unit for horizontal offsets
    FontMetrics fm = g.getFontMetrics();
    int textWidth = fm.stringWidth(s);
    int digitWidth = fm.stringWidth("0");
    int textHeight = fm.getAscent();
    int lineSpacing = (int)(0.65 * textHeight);
    // Net horizontal shift: xJust -1 starts the text at x, -2 one digit right of x, 0 centres it,
    // 1 ends it at x, and 2 ends it one digit left of x.
    if (xJust < 0) {
      x -= digitWidth;
    }
    if (xJust == 0) {
      x -= (textWidth / 2);
    } else if (xJust > 0) {
      x += (-textWidth + digitWidth);
    }
    x -= (xJust * digitWidth);
    // Half the ascent lowers the baseline so yJust 0 roughly centres the text on y; each positive
    // yJust step raises it by 0.65 of the ascent.
    g.drawString(s, x, y + (int)(0.5 * textHeight - yJust * lineSpacing));
    return (x + textWidth);
  }
}
