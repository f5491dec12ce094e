/*
 * Static helpers with no shared state: integer codes mapped to ranks or names, retrying
 * compare-and-set loops on AtomicReferenceFieldUpdater fields, a styled-range recorder and a URL
 * query builder. The switch-based name lookups throw NullPointerException for codes outside their
 * range, while authModeName and jsonTokenName return the text null instead. Each compare-and-set
 * helper stops once the swap succeeds or the field no longer holds the expected value.
 */
package com.yandex.passport.sloth;

import app.markdown.TokenType;
import app.threadlocal.HandlerNode;
import app.threadlocal.ListHolder;
import app.threadlocal.ListNode;
import app.threadlocal.NodeState;
import coroutines2.BaseJob;
import coroutines2.JobState;
import coroutines2.JobStateResult;
import markdown.StyledRange;
import nodes.NodeStateValue;
import nodes.NodeWithState;
import parsing.Cursor2;
import kotlin.ranges.IntRange;
import urls.UrlQuery;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SlothEnumMappings {
    // Mode 1 records a styled range from the outer cursor position to the inner one; mode 3 is unsupported.
    public static void enqueueTask(int i, Cursor2 cursor2, TokenType tokenType) {
        // cursor2.value must be a Cursor2 whose value is an ArrayList, or the casts throw
        // ClassCastException; modes other than 1 and 3 do nothing.
        if (i == 1) {
            ((ArrayList) ((Cursor2) cursor2.value).value).add(new StyledRange(new IntRange(cursor2.position, ((Cursor2) cursor2.value).position), tokenType));
        } else if (i == 3) {
            throw new UnsupportedOperationException("Should not be invoked");
        }
    }

    /**
     * Ranks codes 6, 7 and 8 as 1, 2 and 3, puts 0 last at 4, and gives every other code 0; for
     * example 7 gives 2.
     */
    public static int rankForCodes6To8(int i) {
        if (i == 0) {
            return 4;
        }
        if (i != 6) {
            return i != 7 ? i != 8 ? 0 : 3 : 2;
        }
        return 1;
    }

    /**
     * Ranks 9 as 1 and 10 as 2, puts 0 after them at 3, and gives any other code 0.
     */
    public static int rankForCodes9To10(int i) {
        if (i == 0) {
            return 3;
        }
        return i != 9 ? i != 10 ? 0 : 2 : 1;
    }

    /**
     * Same scheme for codes 5, 6 and 7, which rank 1, 2 and 3; 0 ranks 4 and other codes 0.
     */
    public static int rankForCodes5To7(int i) {
        if (i == 0) {
            return 4;
        }
        if (i != 5) {
            return i != 6 ? i != 7 ? 0 : 3 : 2;
        }
        return 1;
    }

    /**
     * Ranks 8 as 1 and 9 as 2, 0 as 3, anything else 0.
     */
    public static int rankForCodes8To9(int i) {
        if (i == 0) {
            return 3;
        }
        return i != 8 ? i != 9 ? 0 : 2 : 1;
    }

    /**
     * Ranks 7, 8 and 9 as 1, 2 and 3, 0 as 4, anything else 0.
     */
    public static int rankForCodes7To9(int i) {
        if (i == 0) {
            return 4;
        }
        if (i != 7) {
            return i != 8 ? i != 9 ? 0 : 3 : 2;
        }
        return 1;
    }

    /**
     * Ranks 10 as 1 and 11 as 2, 0 as 3, anything else 0.
     */
    public static int rankForCodes10To11(int i) {
        if (i == 0) {
            return 3;
        }
        return i != 10 ? i != 11 ? 0 : 2 : 1;
    }

    /**
     * Gives the same results as rankForCodes7To9 for every input.
     */
    public static int secondRankForCodes7To9(int i) {
        if (i == 0) {
            return 4;
        }
        if (i != 7) {
            return i != 8 ? i != 9 ? 0 : 3 : 2;
        }
        return 1;
    }

    /**
     * Gives the same results as rankForCodes10To11 for every input.
     */
    public static int secondRankForCodes10To11(int i) {
        if (i == 0) {
            return 3;
        }
        return i != 10 ? i != 11 ? 0 : 2 : 1;
    }

    /**
     * Maps codes 1 to 7 to unit labels; throw null raises NullPointerException for any other code,
     * including 0.
     */
    public static String unitName(int i) {
        switch (i) {
            case 1:
                return "ms";
            case 2:
                return "us";
            case 3:
                return "ns";
            case 4:
                return "bytes";
            case 5:
                return "fps";
            case 6:
                return "ticks";
            case 7:
                return "count";
            default:
                throw null;
        }
    }

    /**
     * Maps codes 1 to 32 to command names, for example 18 to close; any other code throws
     * NullPointerException.
     */
    public static String commandName(int i) {
        switch (i) {
            case 1:
                return "";
            case 2:
                return "ready";
            case 3:
                return "getSms";
            case 4:
                return "debugOnly_getAppVerificationHashForSms";
            case 5:
                return "requestLoginCredentials";
            case 6:
                return "saveLoginCredentials";
            case 7:
                return "socialAuth";
            case 8:
                return "samlSsoAuth";
            case 9:
                return "requestMagicLinkParams";
            case 10:
                return "getPhoneRegionCode";
            case 11:
                return "requestSavedExperiments";
            case 12:
                return "sendMetrics";
            case 13:
                return "showDebugInfo";
            case 14:
                return "requestPhoneNumberHint";
            case 15:
                return "storePhoneNumber";
            case 16:
                return "getCustomEulaStrings";
            case 17:
                return "setPopupSize";
            case 18:
                return "close";
            case 19:
                return "chooseAccount";
            case 20:
                return "beginChangePasswordFlow";
            case 21:
                return "primaryActionTriggered";
            case 22:
                return "getXTokenClientId";
            case 23:
                return "getOtp";
            case 24:
                return "finishWithUrlOpeningByHost";
            case 25:
                return "finishWithItemClickHandler";
            case 26:
                return "deletedAccountAuth";
            case 27:
                return "openExternalUrl";
            case 28:
                return "webauthnAuth";
            case 29:
                return "webauthnReg";
            case 30:
                return "getWebAuthNAvailability";
            case 31:
                return "deviceUnbinded";
            case 32:
                return "itemClickHandler";
            default:
                throw null;
        }
    }

    /**
     * Maps codes 1 to 18 to page names, for example 9 to authQr; other codes throw
     * NullPointerException.
     */
    public static String pageName(int i) {
        switch (i) {
            case 1:
                return "welcome";
            case 2:
                return "registration";
            case 3:
                return "phoneconfirm";
            case 4:
                return "turbo";
            case 5:
                return "phonish";
            case 6:
                return "relogin";
            case 7:
                return "upgrade";
            case 8:
                return "childishRestrict";
            case 9:
                return "authQr";
            case 10:
                return "webUrlPush";
            case 11:
                return "auth_sdk";
            case 12:
                return "authQrWithoutQr";
            case 13:
                return "authQrWithoutQrSlider";
            case 14:
                return "userMenu";
            case 15:
                return "accountDeleteForever";
            case 16:
                return "payUrl";
            case 17:
                return "managingPlusDevices";
            case 18:
                return "switchMasterMember";
            default:
                throw null;
        }
    }

    /**
     * Builds a fresh UrlQuery from the string on each call.
     */
    public static UrlQuery toQuery(String str) {
        return new UrlQuery(str).build();
    }

    // Retries the compare-and-set while the field still holds the expected value.
    public static void compareAndSetJobState(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
        BaseJob job, JobState jobState, JobStateResult jobStateResult) {
        // Retries while the field still holds jobState and returns once the swap succeeds or the
        // field holds something else; nothing tells the caller which of the two happened.
        while (!atomicReferenceFieldUpdater.compareAndSet(job, jobState, jobStateResult)) {
            if (atomicReferenceFieldUpdater.get(job) != jobState) {
                return;
            }
        }
    }

    public static void compareAndSetListNode(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
        ListHolder listHolder, ListNode listNode, ListNode listNode2) {
        // Same loop for a ListNode link: returns after the swap or once the field holds something
        // other than listNode.
        while (!atomicReferenceFieldUpdater.compareAndSet(listHolder, listNode, listNode2)) {
            if (atomicReferenceFieldUpdater.get(listHolder) != listNode) {
                return;
            }
        }
    }

    public static boolean compareAndSetFrom(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
        NodeWithState nodeWithState, NodeState nodeState, NodeStateValue nodeStateValue) {
        // Returns true after swapping nodeState for nodeStateValue and false as soon as the field
        // holds anything else; with field A and expected A the swap happens, with field B the
        // first check returns false.
        while (!atomicReferenceFieldUpdater.compareAndSet(nodeWithState, nodeState, nodeStateValue)) {
            if (atomicReferenceFieldUpdater.get(nodeWithState) != nodeState) {
                return false;
            }
        }
        return true;
    }

    public static boolean compareAndSetNodeState(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
        NodeWithState nodeWithState, NodeState nodeState, NodeState nodeState2) {
        // Same as compareAndSetFrom, but the new value is another NodeState.
        while (!atomicReferenceFieldUpdater.compareAndSet(nodeWithState, nodeState, nodeState2)) {
            if (atomicReferenceFieldUpdater.get(nodeWithState) != nodeState) {
                return false;
            }
        }
        return true;
    }

    public static boolean compareAndSetHandler(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
        HandlerNode handlerNode, Object obj, HandlerNode handlerNode2) {
        // Returns true once obj is replaced by handlerNode2 and false when the field no longer
        // holds obj; both the swap and the check compare by reference.
        while (!atomicReferenceFieldUpdater.compareAndSet(handlerNode, obj, handlerNode2)) {
            if (atomicReferenceFieldUpdater.get(handlerNode) != obj) {
                return false;
            }
        }
        return true;
    }

    public static String authModeName(int i) {
        // Codes 1 to 7 give EMPTY, PASSWORD, REGISTRATION, MAGIC_LINK, SMS, LOGIN_RESTORE and
        // REG_NEO_PHONISH in that order; any other code gives the four-letter text null, not a
        // null reference.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? "null" : "REG_NEO_PHONISH" : "LOGIN_RESTORE" : "SMS" : "MAGIC_LINK" : "REGISTRATION" : "PASSWORD" : "EMPTY";
    }

    public static String jsonTokenName(int i) {
        // Codes 1 to 10 give BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING,
        // NUMBER, BOOLEAN, NULL and END_DOCUMENT in that order; other codes give the text null, so
        // 9 and an unknown code differ only in case.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? "null" : "END_DOCUMENT" : "NULL" : "BOOLEAN" : "NUMBER" : "STRING" : "NAME" : "END_OBJECT" : "BEGIN_OBJECT" : "END_ARRAY" : "BEGIN_ARRAY";
    }
}
