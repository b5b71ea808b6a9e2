// Stand-in for the ads service's ad listener.
package unnamed;

public class AdListener {

    public void onAdClosed() {
    }
}
