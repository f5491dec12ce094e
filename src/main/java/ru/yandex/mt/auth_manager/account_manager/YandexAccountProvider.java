/*
 * Declares an AccountProvider subclass that adds no members of its own.
 */
package ru.yandex.mt.auth_manager.account_manager;

import com.yandex.auth.sync.AccountProvider;

public class YandexAccountProvider extends AccountProvider {

}
