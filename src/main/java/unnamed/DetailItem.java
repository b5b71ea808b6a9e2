package unnamed;

/**
 * The header of a series page. Every field starts empty.
 */
public class DetailItem {
    public String title = "";
    public String image = "";
    public String firstDetail = "";
    public String secondDetail = "";
    public String thirdDetail = "";
    public String description = "";
}
