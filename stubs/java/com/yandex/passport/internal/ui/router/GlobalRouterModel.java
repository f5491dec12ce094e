// Stand-in: the sign-in SDK's GlobalRouterModel (the router screen's view model), not in the tree; constructor only: it holds no route.
package com.yandex.passport.internal.ui.router;

import androidx.lifecycle.ViewModel;

public class GlobalRouterModel extends ViewModel {
}
