package com.yandex.srow.api;

/**
 * Returned by PassportApi.getCurrentAccount and PassportApi.getAccount.
 */
public interface PassportAccount {
    PassportUid getUid();

    String getPrimaryDisplayName();

    String getNativeDefaultEmail();

    String getAvatarUrl();

    /**
     * @return <code>true</code>, если у аккаунта есть плюс, иначе <code>false</code>
     */
    boolean hasPlus();
}
