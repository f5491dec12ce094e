// Stand-in: the sign-in SDK's MailishSocialUseCase (use case: a mail account's social sign-in), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class MailishSocialUseCase {
    public MailishSocialUseCase(Object first, Object second, Object third, Object fourth, Object fifth) {
    }
}
