/*
 * Defines the top-level report categories. Each constant is built with a null enclosing category
 * and a lower-case snake_case name. The other event classes in this package place their own
 * categories under one of these, for example BACKEND, DEEPLINK or MASTER_TOKEN. The constants are
 * created once, when the class is first initialized, and every reference shares them.
 */
package com.yandex.passport.internal.report;

public final class ElementType extends ReportCategory {
    /**
     * The static block assigns these fields in its own order; for example, SAFE_BOUNCER comes
     * right after BIND_PHONE_NUMBER. The order has no effect because no constant refers to
     * another, and Java requires each final field to be assigned exactly once there.
     */
    public static final ElementType ACCOUNT_DELETE_FOREVER;
    public static final ElementType ACCOUNT_UPGRADE;
    public static final ElementType AM_DIAGNOSTIC;
    public static final ElementType ANNOUNCEMENT;
    public static final ElementType AUTH_SDK;
    public static final ElementType AUTHORIZATION;
    public static final ElementType BACKEND;
    public static final ElementType BADGES;
    public static final ElementType BIND_PHONE_NUMBER;
    public static final ElementType CLIENT_TOKEN;
    public static final ElementType CONFIG;
    public static final ElementType CONFIRM_PHONE_NUMBER;
    public static final ElementType DEAR_DIARY;
    public static final ElementType DEEPLINK;
    public static final ElementType ENCRYPTER;
    public static final ElementType EXIT_REASON;
    public static final ElementType EXIT_SCREEN;
    public static final ElementType EXPERIMENTS;
    public static final ElementType FAMILY;
    public static final ElementType GET_AUTHORIZATION_URL;
    public static final ElementType LINK_AUTH;
    public static final ElementType LOCAL_UID;
    public static final ElementType MANAGING_PLUS_DEVICES;
    public static final ElementType MASTER_TOKEN;
    public static final ElementType PAY;
    public static final ElementType PHONISH;
    public static final ElementType PUSH_SUBSCRIPTION;
    public static final ElementType QR_WITHOUT_QR;
    public static final ElementType SAFE_BOUNCER;
    public static final ElementType SEND_AUTH_TO_TRACK;

    static {
        // A null category makes each constant a root; classes such as ErrorEvent pass one of these
        // constants as their own category.
        ACCOUNT_DELETE_FOREVER = new ElementType(null, "account_delete_forever");
        ACCOUNT_UPGRADE = new ElementType(null, "account_upgrade");
        AM_DIAGNOSTIC = new ElementType(null, "am_diagnostic");
        ANNOUNCEMENT = new ElementType(null, "announcement");
        AUTH_SDK = new ElementType(null, "auth_sdk");
        AUTHORIZATION = new ElementType(null, "authorization");
        // BACKEND is the category that the error, deviceAuth.submit and deviceAuth.commit events
        // are created under.
        BACKEND = new ElementType(null, "backend");
        BADGES = new ElementType(null, "badges");
        BIND_PHONE_NUMBER = new ElementType(null, "bind_phone_number");
        SAFE_BOUNCER = new ElementType(null, "safe_bouncer");
        CLIENT_TOKEN = new ElementType(null, "client_token");
        CONFIG = new ElementType(null, "config");
        DEEPLINK = new ElementType(null, "deeplink");
        DEAR_DIARY = new ElementType(null, "dear_diary");
        ENCRYPTER = new ElementType(null, "encrypter");
        EXIT_REASON = new ElementType(null, "exit_reason");
        EXPERIMENTS = new ElementType(null, "experiments");
        FAMILY = new ElementType(null, "family");
        GET_AUTHORIZATION_URL = new ElementType(null, "get_authorization_url");
        LINK_AUTH = new ElementType(null, "link_auth");
        LOCAL_UID = new ElementType(null, "local_uid");
        EXIT_SCREEN = new ElementType(null, "exit_screen");
        MANAGING_PLUS_DEVICES = new ElementType(null, "managing_plus_devices");
        MASTER_TOKEN = new ElementType(null, "master_token");
        PAY = new ElementType(null, "pay");
        CONFIRM_PHONE_NUMBER = new ElementType(null, "confirm_phone_number");
        PHONISH = new ElementType(null, "phonish");
        PUSH_SUBSCRIPTION = new ElementType(null, "push_subscription");
        QR_WITHOUT_QR = new ElementType(null, "qr_without_qr");
        SEND_AUTH_TO_TRACK = new ElementType(null, "send_auth_to_track");
    }

    /**
     * The constructor is public, so other code can make further categories; a new top-level
     * category would pass null, as the constants above do.
     */
    public ElementType(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
