/*
 * Turns the accounts in a RoundaboutUiState into sorted display rows as a coroutine body. invoke
 * makes a fresh copy through create and runs invokeSuspend, which walks the account list once,
 * converts each entry to a row and then sorts the rows with ItemsComparator. Social master
 * accounts become a DisplayRow; other master accounts become a MasterAccountRow whose kind comes
 * from the login domain, the account type ordinal and the login action. UidModel entries become a
 * UidRow whose kind comes from their own kind ordinal. The body never suspends, so it returns the
 * list directly.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import app.enums.EnumValues;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.bouncer.model.MasterAccountModel;
import com.yandex.passport.internal.ui.bouncer.model.UidModel;
import com.yandex.passport.internal.ui.bouncer.model.UidPair;
import com.yandex.passport.internal.ui.bouncer.model.RoundaboutUiState;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ArchiveItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.CompactItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.DefaultItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.DisplayRow;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemKind;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ItemsComparator;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.MasterAccountRow;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.NoneItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PortalItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.PrimaryItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.SocialItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.TeamItem;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.UidRow;
import com.yandex.passport.internal.util.ResultUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state and mapper captured at creation; the arity 2 given to SuspendLambda matches
 * invoke's scope and continuation parameters.
 */
public final class RoundaboutItemsBuilder extends SuspendLambda implements Function2 {

    public final RoundaboutUiState bouncerState;
    public final ItemMapper itemMapper;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; the copy shares the same state and mapper, so repeated
        // runs see identical input.
        return new RoundaboutItemsBuilder(completion, bouncerState, itemMapper);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope it = (CoroutineScope) p1;
        // p1 must be a CoroutineScope or the cast throws. Running a fresh copy keeps each
        // invocation independent of earlier ones.
        return ((RoundaboutItemsBuilder) create((Continuation) p2, it)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the result passed to this resume is a failure, before any rows are built.
        ResultUtils.throwOnFailure(result);
        RoundaboutUiState state = bouncerState;
        List accounts = state.getAccounts();
        Iterable iterable = (Iterable) accounts;
        // Presizes to the list size, or to 10 when the iterable does not report a size.
        ArrayList accumulator = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int position = 0;
        for (Object o : iterable) {
            // position is negative only after int overflow, which is turned into an exception.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            UidPair item = (UidPair) o;
            // The default kind applies unless a branch below replaces it.
            ItemKind kind = DefaultItem.instance;
            if (item instanceof MasterAccountModel) {
                MasterAccountModel accItem = (MasterAccountModel) item;
                MasterAccount account = accItem.masterAccount;
                Object rowEntry;
                // Social accounts skip kind selection and the position mapping entirely and carry
                // only the display name and subtitle.
                if (account.isSocial()) {
                    String name = account.getPrimaryDisplayName();
                    String subtitle = state.getLoginProperties().getVisualProperties().subtitle;
                    rowEntry = new DisplayRow(account, name, subtitle);
                } else {
                    String firstName = account.getUserName();
                    String lastName = account.getLastName();
                    String avatarUrl = account.getAvatarUrl();
                    String fallback = account.getLogin();
                    if (fallback == null) {
                        // Fall back to the e-mail only when it looks like an address
                        fallback = account.getEmail();
                        if (!(fallback != null && StringsKt.contains(fallback, "@", false))) {
                            fallback = null;
                        }
                    }
                    String nickname = account.getNickname();
                    // The social flag is set only for phonish accounts while the visual properties
                    // have social buttons enabled.
                    boolean canUseSocial = account.isPhonish() && state.getLoginProperties().getVisualProperties().socialButtons.enabled;
                    String loginLower = account.getLogin();
                    // A login in the team domain wins over the account type, so such accounts are
                    // always TeamItem whatever their type.
                    if (loginLower != null && loginLower.endsWith("@corp.example")) {
                        kind = TeamItem.instance;
                    } else {
                        // The raw ordinal is compared, so reordering the account type enum changes
                        // which kind each account gets.
                        int type = account.getAccountType().ordinal();
                        if (type == 0) {
                            // Type 0 gives PortalItem only when isPortal() is true; otherwise the
                            // kind stays DefaultItem.
                            if (account.isPortal()) {
                                kind = PortalItem.instance;
                            }
                        } else if (type == 1) {
                            kind = PrimaryItem.instance;
                        } else if (type == 2) {
                            // 2 is what a null action or an unmapped case keeps. WhenMappings maps
                            // ordinal n to case n+1, so ordinal 4 gives case 5 and variant 5.
                            // Ordinal 1 gives case 2, which reaches default and also keeps 2. The
                            // net result is variant = ordinal + 1 for ordinals 0 to 6.
                            int socialVariant = 2;
                            PassportLoginAction action = account.getLoginAction();
                            switch (action == null ? -1
                                    : WhenMappings.$SwitchMap$com$yandex$passport$api$PassportLoginAction[action.ordinal()]) {
                                case 1:
                                    socialVariant = 1;
                                    break;
                                case 3:
                                    socialVariant = 3;
                                    break;
                                case 4:
                                    socialVariant = 4;
                                    break;
                                case 5:
                                    socialVariant = 5;
                                    break;
                                case 6:
                                    socialVariant = 6;
                                    break;
                                case 7:
                                    socialVariant = 7;
                                    break;
                                default:
                                    break;
                            }
                            kind = new SocialItem(socialVariant);
                        } else if (type == 3) {
                            kind = CompactItem.instance;
                        } else if (type == 7) {
                            kind = ArchiveItem.instance;
                        } else {
                            kind = NoneItem.INSTANCE;
                        }
                    }
                    String subtitle = state.getLoginProperties().getVisualProperties().subtitle;
                    // The mapper sees the unsorted accounts and this entry's index in them, so the
                    // stored position reflects input order, not the final sorted order.
                    int mappedPosition = itemMapper.mapPosition(item, accounts, position);
                    rowEntry = new MasterAccountRow(account, firstName, lastName, avatarUrl, fallback, nickname, canUseSocial, kind, subtitle, accItem.extras, mappedPosition);
                }
                accumulator.add(rowEntry);
            } else if (item instanceof UidModel) {
                UidModel uidItem = (UidModel) item;
                Uid areaPosition = uidItem.firstUid;
                Uid areaName = uidItem.secondUid;
                // This mapping differs from the master-account one: ordinal 2 gives NoneItem, not
                // a SocialItem, and no domain or portal check is made.
                int touchSide = EnumValues.ordinal(uidItem.kind);
                ItemKind kind2;
                if (touchSide == 0) {
                    kind2 = DefaultItem.instance;
                } else if (touchSide == 1) {
                    kind2 = PrimaryItem.instance;
                } else if (touchSide == 3) {
                    kind2 = CompactItem.instance;
                } else if (touchSide == 7) {
                    kind2 = ArchiveItem.instance;
                } else {
                    kind2 = NoneItem.INSTANCE;
                }
                int mappedPosition = itemMapper.mapPosition(item, accounts, position);
                List extras = uidItem.extras;
                String hint = uidItem.hint;
                String errorText = uidItem.footer;
                String primaryText = uidItem.title;
                String secondaryText = uidItem.description;
                boolean isSelected = uidItem.isSelected;
                accumulator.add(new UidRow(areaPosition, areaName, primaryText, secondaryText, hint, errorText, extras, kind2, isSelected, mappedPosition));
            } else {
                // Any other kind of entry is rejected with NoWhenBranchMatchedException, so new
                // entry types need a branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            position++;
        }
        // Sorting yields a new list, so the final order is set by ItemsComparator; the
        // accumulator's order matters only for equal rows.
        List sorted = CollectionsKt.sortedWith(accumulator, ItemsComparator.instance);
        return sorted;
    }

    public RoundaboutItemsBuilder(Continuation completion, RoundaboutUiState bouncerState, ItemMapper itemMapper) {
        super(2, completion);
        this.bouncerState = bouncerState;
        this.itemMapper = itemMapper;
    }
}
