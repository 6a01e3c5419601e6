/*
 * Runs the FW MIDlet once for the whole class in a headless emulator and checks its screen by
 * sampling single pixels. The tests run in name order and share that one MIDlet, so each starts
 * from the screen the previous one left, and the last one ends it.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.*;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FWTest
{
    static MIDletAccess midlet;
    static DisplayAccess screen;

    @BeforeClass
    public static void start()
    {
        org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "FW"});
        midlet= MIDletBridge.getMIDletAccess(FW.FW);
        screen= midlet.getDisplayAccess();
    }

    static void shows(int y, int rgb) throws Exception
    {
        Image shot= Image.createImage(M._getWidth(), M._getHeight());
        int[] seen= {-1};
        // Repaints into a snapshot the size of the buffer and reads the pixel at column 0, row y,
        // up to 50 times 50 ms apart, masking off alpha before comparing.
        for(int i= 0; i < 50 && (seen[0] & 0xFFFFFF) != rgb; i++, Thread.sleep(50))
        {
            screen.paint(shot.getGraphics());
            shot.getRGB(seen, 0, 1, 0, y, 1, 1);
        }
        assertEquals(rgb, seen[0] & 0xFFFFFF);
    }

    static void click(int code){screen.keyPressed(code); screen.keyReleased(code);}

    @Test
    public void a_startShowsLogoOnBlack() throws Exception
    {
        shows(100, 0xFF8000);
        shows(0, 0);
    }

    @Test
    public void b_keys1To5DrawTheirImages() throws Exception
    {
        int[] colours= {0xFF0000, 0xFF00, 0xFF, 0xFFFF00, 0xFF00FF};
        for(int i= 0; i < 5; i++)
        {
            // KEY_NUM1 to KEY_NUM5 are consecutive codes, so i picks each key in turn.
            click(M.KEY_NUM1 + i);
            shows(0, colours[i]);
        }
    }

    @Test
    public void c_pauseAndResume() throws Exception
    {
        midlet.pauseApp();
        assertTrue(FW.bPaused);
        midlet.startApp();
        assertFalse(FW.bPaused);
        click(M.KEY_NUM6);
        Thread.sleep(300);
        shows(0, 0xFF00FF);
        click(M.KEY_NUM1);
        shows(0, 0xFF0000);
    }

    @Test
    public void d_key0EndsFW() throws Exception
    {
        click(M.KEY_NUM0);
        Thread.sleep(500);
        assertNotSame(FW.FW, MIDletBridge.getCurrentMIDlet());
    }
}
