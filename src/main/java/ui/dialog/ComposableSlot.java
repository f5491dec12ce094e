/*
 * Three-argument composable bodies that emit nothing: every kind only ends its group early when
 * the flags allow skipping, then returns Unit.
 */
package ui.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSlot implements Function3 {
	/**
	 * Shared instances, one per kind; ComposableLambdas wraps each in its own lambda.
	 */
	public static final ComposableSlot ComposableSlotBase = new ComposableSlot(2);
   public static final ComposableSlot ComposableSlot = new ComposableSlot(0);
	public static final ComposableSlot ComposableSlotAlt = new ComposableSlot(1);

	@Override
	public final Object invoke(Object content, Object composer, Object flags) {
   	Composer c = (Composer) composer;
		// All three cases run the same check, so kind does not change the outcome; the content
		// argument is never read.
		switch(this.kind) {
			case 0:
				   // Only flags with bit 16 set and bit 1 clear, such as 16 or 48, can reach
				   // c.skipToGroupEnd().
				   if((((Number)flags).intValue() & 17) == 16 && c.getSkipping()) {
				      c.skipToGroupEnd();}

				   return Unit.INSTANCE;
			case 1:
				if((((Number)flags).intValue() & 17) == 16 && c.getSkipping()) {
			         c.skipToGroupEnd();}

			   return Unit.INSTANCE;
			default:
				if((((Number)flags).intValue() & 17) == 16 && c.getSkipping()) {
			         c.skipToGroupEnd();}

			   return Unit.INSTANCE;
			}
		}

	public final int kind;

	public ComposableSlot(int kind) {
		this.kind = kind;
	}
}
