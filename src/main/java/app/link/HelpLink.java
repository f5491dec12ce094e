package app.link;

import app.config.ConfigHolder;

/** The help page's address and the opener that opens it (help.screen.HelpItemClickAction, row 0). */
public final class HelpLink {

    public final ConfigHolder opener;

    public final String url;

    public HelpLink(ConfigHolder opener, String url) {
        this.opener = opener;
        this.url = url;
    }
}
