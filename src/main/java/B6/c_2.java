package B6;

/**
 * What a sloth command performer gives back for one command of the page (the performers name it
 * by this shrunk name): an {@link a_2} is answered to the page, a {@link b_2} ends the command as
 * failed.
 */
public abstract class c_2 {

    c_2() {
    }
}
