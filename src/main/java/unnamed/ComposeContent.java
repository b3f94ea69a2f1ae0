/*
 * Renders one animated content route, called with a transition scope, the route, a Composer and a
 * change-flags int. A ListContent route draws the list screen through CharUtils.renderList, and a
 * GridContent route draws the grid screen through UiHelpers2.CommentsSection. Any other route
 * shows nothing: it calls reportMultiple when the back stack holds more than one entry, and
 * otherwise calls onClose. Each branch caches its callbacks in the composer's remembered slots,
 * with MiniMenu.EMPTY marking an unfilled slot. The slots are read in a fixed order, so adding,
 * removing or reordering a rememberedValue call shifts which cached object each read gets back.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeContent implements Callback4 {
    public final List items;
    public final int sectionType;
    public final boolean animatedForeground;
    public final boolean expanded;
    public final Set selection;
    public final Map labelMap;
    public final Map valueMap;
    public final BackStack backStack;
    public final Callback2 onSelect;
    public final Thunk onClose;
    public final Modifier modifier;
    public final Set firstSelection;
    public final Set secondSelection;
    public final Set thirdSelection;
    public final Callback2 onChange;
    public final Function3Base content;
    /**
     * listQuery and gridQuery hold the query strings that the list and grid branches read, and
     * sharedState is handed to both branches through their own remembered callbacks.
     */
    public final StateHolder4 listQuery;
    public final StateHolder4 sharedState;
    public final StateHolder4 gridQuery;

    public ComposeContent(List items, int sectionType, boolean animatedForeground, boolean expanded, Set selection, Map labelMap, Map valueMap, BackStack backStack, Callback2 onSelect, Thunk onClose, Modifier modifier, Set firstSelection, Set secondSelection, Set thirdSelection, Callback2 onChange, Function3Base content, StateHolder4 listQuery, StateHolder4 sharedState, StateHolder4 gridQuery) {
        this.items = items;
        this.sectionType = sectionType;
        this.animatedForeground = animatedForeground;
        this.expanded = expanded;
        this.selection = selection;
        this.labelMap = labelMap;
        this.valueMap = valueMap;
        this.backStack = backStack;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.modifier = modifier;
        this.firstSelection = firstSelection;
        this.secondSelection = secondSelection;
        this.thirdSelection = thirdSelection;
        this.onChange = onChange;
        this.content = content;
        this.listQuery = listQuery;
        this.sharedState = sharedState;
        this.gridQuery = gridQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        ContentTransitionScope scope = (ContentTransitionScope)obj;
        ContentRoute route = (ContentRoute)obj1;
        Composer composer = (Composer)obj2;
        int changed = (Integer)obj3;
        scope.getClass();
        route.getClass();
        // Records whether the route differs from the previous composition
        if((changed & 0x30) == 0) {
            // When bit 0x40 is set the route is compared by instance, and otherwise by equality. A
            // change sets 32 and no change sets 16. For example, with changed = 0 and a new route,
            // changed becomes 32.
            changed |= ((changed & 0x40) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 32 : 16;
        }
        // The mask 0x91 keeps bits 0x80, 0x10 and 0x01, so the second argument is false only when
        // 0x80 and 0x10 are set and bit 1 is clear. When V returns false, the whole body is
        // skipped through skipToGroupEnd.
        if(composer.V(changed & 1, (changed & 0x91) != 144)) {
            boolean isList = route instanceof ListContent;
            List items = this.items;
            Set selection = this.selection;
            Map labelMap = this.labelMap;
            Map valueMap = this.valueMap;
            BackStack backStack = this.backStack;
            Thunk onClose = this.onClose;
            Modifier modifier = this.modifier;
            StateHolder4 sharedState = this.sharedState;
            EmptyValue empty = MiniMenu.EMPTY;
            if(isList) {
                // Each branch uses its own replace-group key, so the remembered slots of the list,
                // grid and empty branches are kept apart when the route type changes.
                composer.startReplaceGroup(780575895);
                StateHolder4 listQuery = this.listQuery;
                String query = (String)listQuery.getValue();
                Object queryCallback = composer.rememberedValue();
                // The query callback is built once, on the first composition, and the same
                // instance is reused afterwards. It depends only on the listQuery holder, which
                // this object keeps for its whole life.
                if(queryCallback == empty) {
                    queryCallback = new StateLambda(12, listQuery);
                    composer.updateRememberedValue(queryCallback);
                }
                Callback2 onQueryChange = (Callback2)queryCallback;
                boolean backStackChanged = composer.changedInstance(backStack);
                Object navigateCallback = composer.rememberedValue();
                // The navigate callback captures backStack, so it is rebuilt whenever a different
                // BackStack instance arrives.
                if(backStackChanged || navigateCallback == empty) {
                    navigateCallback = new ChangeLambda(backStack, 25);
                    composer.updateRememberedValue(navigateCallback);
                }
                Callback2 onNavigate = (Callback2)navigateCallback;
                Object sharedCallback = composer.rememberedValue();
                if(sharedCallback == empty) {
                    sharedCallback = new StateLambda(13, sharedState);
                    composer.updateRememberedValue(sharedCallback);
                }
                Callback2 onSharedChange = (Callback2)sharedCallback;
                CharUtils.renderList(items, this.sectionType, this.animatedForeground, this.expanded, selection, labelMap, valueMap, query, onQueryChange, onNavigate, onSharedChange, this.onSelect, onClose, modifier, composer, 100663296);
                composer.q(false);
            } else if(route instanceof GridContent) {
                composer.startReplaceGroup(781435556);
                int position = ((GridContent)route).position;
                StateHolder4 gridQuery = this.gridQuery;
                String query = (String)gridQuery.getValue();
                Object queryCallback = composer.rememberedValue();
                if(queryCallback == empty) {
                    queryCallback = new StateLambda(14, gridQuery);
                    composer.updateRememberedValue(queryCallback);
                }
                Callback2 onQueryChange = (Callback2)queryCallback;
                Object sharedCallback = composer.rememberedValue();
                if(sharedCallback == empty) {
                    sharedCallback = new StateLambda(15, sharedState);
                    composer.updateRememberedValue(sharedCallback);
                }
                Callback2 onSharedChange = (Callback2)sharedCallback;
                // The non-short-circuit | makes both changed checks run on every pass, so each one
                // still records its comparison even when the first already reports a change.
                boolean dependenciesChanged = composer.changedInstance(backStack) | composer.changed(onClose);
                Object confirmCallback = composer.rememberedValue();
                if(dependenciesChanged || confirmCallback == empty) {
                    confirmCallback = new MultiCaseTask(backStack, onClose, gridQuery, 14);
                    composer.updateRememberedValue(confirmCallback);
                }
                Thunk onConfirm = (Thunk)confirmCallback;
                UiHelpers2.CommentsSection(position, items, labelMap, valueMap, selection, this.firstSelection, this.secondSelection, this.thirdSelection, query, onQueryChange, onSharedChange, this.onChange, this.content, onConfirm, onClose, modifier, composer, 805306368);
                composer.q(false);
            } else {
                composer.startReplaceGroup(782427494);
                composer.q(false);
                // A route that is neither list nor grid triggers a back-stack report when there is
                // more than one entry. With zero or one entry it closes instead.
                if(backStack.entries.size() > 1) {
                    CollectionsHelper.reportMultiple(backStack);
                } else {
                    onClose.invoke();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
