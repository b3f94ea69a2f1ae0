/*
 * Handles one-argument callbacks for a shared TextFieldController, with classId choosing the
 * action. The actions are: focus the field and apply typed input; add the layout to a list when
 * coordinates exist; apply a text change; or insert text into a single-line field. Every action
 * reads or writes controller.state, and every result is a Boolean.
 */
package unnamed;

import java.util.List;

public final class SessionActionInvoker implements Callback2 {
    public final int classId;
    public final TextFieldController owner;

    /**
     * This form always uses classId 3, the insert-text branch.
     */
    public SessionActionInvoker(TextFieldController controller, Descriptor descriptor) {
        this.classId = 3;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object arg1) {
        int classId = this.classId;
        boolean result = false;
        TextFieldController controller = this.owner;
        switch (classId) {
            case 0:
                EditInput input = (EditInput) arg1;
                StateHolder4 isFocused = controller.state.isFocused;
                Boolean trueValue = Boolean.TRUE;
                ((ObservableValue) isFocused).setValue(trueValue);
                ((ObservableValue) controller.state.isEditing).setValue(trueValue);
                TextFieldController.applyEdit(controller.state, (String) ((TextInputContent) input).text(), controller.singleLine);
                return trueValue;
            case 1:
                List baselines = (List) arg1;
                // The layout is added and true returned only when coordinates exist; otherwise the
                // list is left unchanged and false is returned.
                if (controller.state.coordinates() != null) {
                    CoordinateMapper coordinateMapper = controller.state.coordinates();
                    coordinateMapper.getClass();
                    baselines.add(coordinateMapper.layout);
                    return true;
                } else {
                    return false;
                }
            case 2:
                TextChange change = (TextChange) arg1;
                TextFieldController.applyEdit(controller.state, change.text, controller.singleLine);
                return Boolean.TRUE;
            default:
                TextChange change2 = (TextChange) arg1;
                // For a multi-line field the change is not applied here, and false is returned.
                if (controller.singleLine) {
                    LayoutUpdater layoutUpdater = controller.state.layout;
                    // With a layout updater, the change goes through the input service as two
                    // operations, a cursor move and then an insertion. The resulting value goes to
                    // both the layout and onValueChange.
                    if (layoutUpdater != null) {
                        List ops = CollectionFactory.listOf(new EditOp[]{new MoveCursorOp(), new InsertTextOp(change2, 1)});
                        EditorState editorState = controller.state;
                        InputEditService textInputService = editorState.textInputService;
                        Callback onValueChange = editorState.onValueChange;
                        EditValue newValue = textInputService.applyOps(ops);
                        layoutUpdater.update(null, newValue);
                        onValueChange.invoke(newValue);
                    } else {
                        EditValue value = controller.textValue;
                        String text = value.content.text;
                        long selection = value.selection;
                        // reads TextDefaults so that its static state is initialised
                        int defaultValue = TextDefaults.defaultValue;
                        // The selection holds its start in the high 32 bits and its end in the low
                        // 32. With start 2 and end 5 on "abcdefg" and the change "X", characters 2
                        // to 5 are replaced, giving "abXfg".
                        String newText = StringOps.replaceRange(text, (int) (selection >> 32), (int) (4294967295L & selection), change2).toString();
                        int selectionStart = (int) (controller.textValue.selection >> 32);
                        // The cursor is placed just after the inserted text, so in that example
                        // the new collapsed selection is at 2 + 1 = 3.
                        int offset = change2.text.length() + selectionStart;
                        long newSelection = RangeUtils.of(offset, offset);
                        EditValue fallbackValue = new EditValue(newText, newSelection, 4);
                        controller.state.onValueChange.invoke(fallbackValue);
                    }
                    return true;
                }
                return result;
        }
    }

    public SessionActionInvoker(TextFieldController controller, int classId) {
        this.classId = classId;
        this.owner = controller;
    }
}
