package ui.dialog;

import a0.d_2;

public abstract class CancelButtonComposables {
   /**
    * One shared lambda around CancelButtonContent.INSTANCE, created at class load.
    */
   public static final d_2 cancelButtonLambda = new d_2(1335639150, CancelButtonContent.INSTANCE, false);
}
