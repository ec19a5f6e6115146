package d.g.a.a.route;

/**
 * opened stays false until set; ActivityOpener sets it true after starting the page.
 */
public class NavResult {

    private boolean opened;

    public boolean getOpened() {
        return opened;
    }

    /**
     * The page is already started by the time a NavResult exists; this reports whether it was.
     */
    public boolean start() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
