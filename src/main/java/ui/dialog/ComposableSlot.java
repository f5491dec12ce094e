package ui.dialog;

import E9.A_2;

/**
 * All three kinds behave the same and emit no content.
 */
public final class ComposableSlot implements S9.f_2 {
	public static final ComposableSlot ComposableSlotBase = new ComposableSlot(2);
   public static final ComposableSlot ComposableSlot = new ComposableSlot(0);
	public static final ComposableSlot ComposableSlotAlt = new ComposableSlot(1);

	@Override
	public final Object b(Object content, Object composer, Object flags) {
   	androidx.compose.runtime.p_2 c = (androidx.compose.runtime.p_2) composer;
		switch(this.kind) {
			case 0:
				   // Only flags with bit 16 set and bit 1 clear, such as 16 or 48, can reach
				   // c.N().
				   if((((Number)flags).intValue() & 17) == 16 && c.x()) {
				      c.N();}

				   return A_2.a;
			case 1:
				if((((Number)flags).intValue() & 17) == 16 && c.x()) {
			         c.N();}

			   return A_2.a;
			default:
				if((((Number)flags).intValue() & 17) == 16 && c.x()) {
			         c.N();}

			   return A_2.a;
			}
		}

	public final int kind;

	public ComposableSlot(int kind) {
		this.kind = kind;
	}
}
