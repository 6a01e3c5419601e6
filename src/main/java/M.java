/*
 * Drawing goes to an off-screen image: the constructor sets the static buffer and g, which the
 * static drawing calls then use, so an M must be built before any of them. _repaint puts the
 * buffer on screen, and keyPressed keeps the last key code for polling.
 */
import java.io.IOException;
import javax.microedition.lcdui.*;

public class M extends Canvas
{
    private static Image buffer;
    private static Graphics g;
    private Display display;
    private volatile int lastKeyClicked;

    public M(Display display)
    {
        this.display= display;
        // The buffer takes the canvas size at construction, and nothing here resizes it later.
        buffer= Image.createImage(getWidth(), getHeight());
        g= buffer.getGraphics();
    }

    public void _showCanvas(){display.setCurrent(this);}

    public static void _setColor(int r, int gr, int b){g.setColor(r, gr, b);}

    public static void _fillRect(int x, int y, int w, int h){g.fillRect(x, y, w, h);}

    public static int _getWidth(){return buffer.getWidth();}

    public static int _getHeight(){return buffer.getHeight();}

    public static Image _loadImage(String name)
    {
        try{return Image.createImage(name);}
        catch(IOException e){throw new RuntimeException(name);}
    }

    public static void _drawImage(Image img, int x, int y){g.drawImage(img, x, y, 0);}

    public int _getKeyClicked(){return lastKeyClicked;}

    /**
     * serviceRepaints blocks until the pending paint has run, so the buffer is on screen when this
     * returns.
     */
    public void _repaint(){repaint(); serviceRepaints();}

    protected void keyPressed(int keyCode){lastKeyClicked= keyCode;}

    protected void paint(Graphics screen){screen.drawImage(buffer, 0, 0, 0);}
}
