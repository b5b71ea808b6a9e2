package unnamed;

import java.io.Serializable;

/**
 * One series of a list page. Every field starts empty, so an entry whose parse stopped early keeps
 * "" in the fields it did not reach.
 */
public class MovieItem implements Serializable {
    public String imageUrl = "";
    public String url = "";
    public String title = "";
    public String type = "";
    public String info = "";
    public String description = "";
}
