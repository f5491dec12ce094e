package ru.yandex.searchlib.region;

/** A region as the informers server answers it: id, name and (optionally) the country. */
public class RegionImpl implements Region {

    private final int id;
    private final String title;
    private final String subtitle;

    public RegionImpl(int id, String title) {
        this(id, title, null);
    }

    public RegionImpl(int id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
