package config;

/** The app's feature config (ConfigRepository.getConfig()): the ad banner's and the promo's switches. */
public final class AppConfig {
    public final Features features;

    public AppConfig(Features features) {
        this.features = features;
    }

    public static final class Features {
        public final Banner banner;
        public final Promo promo;

        public Features(Banner banner, Promo promo) {
            this.banner = banner;
            this.promo = promo;
        }
    }

    /** The banner over the keyboard: whether it may show. */
    public static final class Banner {
        public final boolean enabled;

        public Banner(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The promo over the keyboard: whether it may show, and the page its button opens. */
    public static final class Promo {
        public final boolean enabled;
        public final String link;

        public Promo(boolean enabled, String link) {
            this.enabled = enabled;
            this.link = link;
        }
    }
}
