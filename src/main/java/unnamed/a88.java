/*
 * Four input and keyboard commands, with ordinals 0 to 3 in the declared order.
 */
package unnamed;

public enum a88 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
