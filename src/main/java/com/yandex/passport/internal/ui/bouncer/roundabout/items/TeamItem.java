package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * Row kind of a team account (a login of the team domain). Stateless: use instance.
 */
public final class TeamItem implements ItemKind {
    public static final TeamItem instance = new TeamItem();

    private TeamItem() {
    }

    @Override
    public String toString() {
        return "Team";
    }
}
