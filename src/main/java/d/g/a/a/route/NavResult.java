package d.g.a.a.route;

/**
 * opened stays false until set; ActivityOpener sets it true after starting the page.
 */
public class NavResult {

    private boolean opened;

    public boolean getOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
