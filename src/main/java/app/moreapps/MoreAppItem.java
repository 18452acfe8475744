/*
 * Plain holder filled by MainActivity.refreshMoreApps, one per stored JSON object, and handed to
 * MoreAppsAdapter.
 */
package app.moreapps;

/**
 * One app of the more-apps list: its title and the URL of its icon.
 */
public class MoreAppItem {
    public String title;
    public String iconUrl;

    public MoreAppItem(String title, String iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
    }
}
