/*
 * A MIDlet that, on its first start, shows a canvas and starts a thread that loads a logo and five
 * images, then loops reading keys. Keys 1 to 5 each draw one image at the origin before a repaint,
 * and key 0 ends the loop and destroys the app. Static fields share the instance, canvas and
 * images with that thread.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements Runnable
{

    private Display display= Display.getDisplay(this);
    /**
     * Holds the single instance so the static exitApp can reach destroyApp.
     */
    public static FW FW;
    public static M mainCanvas;   
    public static boolean bPaused= false;   
    public static boolean bFirst= true;   
    public static Image stk1,stk2,stk3,stk4,stk5;
    public static Image logo;
    
    public static void exitApp(){FW.destroyApp(true);}

    public FW()
    {

        mainCanvas= new M(display);

        FW= this;
    }

    public void startApp()
    {
        // Shows the canvas and starts the thread only once, even if the platform calls startApp
        // again after a pause.
        if(bFirst)
        {
                   mainCanvas._showCanvas();

            new Thread(this).start();
            bFirst= false;
        }
        bPaused= false;
    }

    public void pauseApp()
    {
        bPaused= true;

       
    }

    public void destroyApp(boolean unconditional)
    {
	display = null;
        System.gc();
	notifyDestroyed();
    }



    public void run()
    {
  
 M._setColor(0, 0, 0);
 M._fillRect(0, 0,M._getWidth(),M._getHeight());
  

            logo = M._loadImage("/logo.png");
            M._drawImage(logo,0,100);
 
        
        stk1 = M._loadImage("/stk1.png");
        stk2 = M._loadImage("/stk2.png");
        stk3 = M._loadImage("/stk3.png");
        stk4 = M._loadImage("/stk4.png");
        stk5 = M._loadImage("/stk5.png");
        
       

       

        while(true)
        {

// Each flag compares its own _getKeyClicked call with one key constant.
boolean up=mainCanvas._getKeyClicked()==M.KEY_NUM1;
boolean down=mainCanvas._getKeyClicked()==M.KEY_NUM2;
boolean left=mainCanvas._getKeyClicked()==M.KEY_NUM3;
boolean right=mainCanvas._getKeyClicked()==M.KEY_NUM4;
boolean fire=mainCanvas._getKeyClicked()==M.KEY_NUM5;
 
if(up)
{
mainCanvas._drawImage(stk1,0,0);
}
 
if(down)
{
mainCanvas._drawImage(stk2,0,0);
}
 
if(left)
{
mainCanvas._drawImage(stk3,0,0);
}
 
if(right)
{
mainCanvas._drawImage(stk4,0,0);
}
 
if(fire)
{
mainCanvas._drawImage(stk5,0,0);
}
mainCanvas._repaint();
   
boolean exit=mainCanvas._getKeyClicked()==M.KEY_NUM0;


// Key 0 is the only way out of the loop; exitApp then runs.
if(exit)break;
        }
exitApp();

    }



}
