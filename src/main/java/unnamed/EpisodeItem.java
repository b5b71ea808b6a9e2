package unnamed;

/**
 * One episode of a series page: its name and the URL of its page.
 */
public class EpisodeItem {
    public String name = "";
    public String url = "";
}
