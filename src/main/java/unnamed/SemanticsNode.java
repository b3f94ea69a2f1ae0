/*
 * Wraps a layout node as a node of a semantics tree and finds its parent, children, bounds and
 * merged properties by walking the layout tree and each layout node's modifier chain. Children are
 * layout descendants for which nodes.f(8) holds, reached through any descendants without it, plus
 * optional fake children built from a role or a content description. A merging node reports only
 * its merging descendants as children, and its config folds in the unmerged configs of its
 * non-merging descendants. A node whose parent is set is fake: it has no children of its own and
 * takes its bounds coordinator from its parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
   /**
    * Set only on fake nodes, and findParent then returns it directly.
    */
   public SemanticsNode parent;
   public final ModifierNode modifierNode;
   /**
    * Passed on to every child this node creates, so a subtree shares one setting; merging applies
    * only when both this and the config flag are true.
    */
   public final boolean mergingEnabled;
   public final LayoutNode layoutNode;
   public final NodeProperties unmergedConfig;
   /**
    * Taken from the layout node's semanticsId; a fake node gets the offset id given to its new
    * layout node.
    */
   public final int id;

   public SemanticsNode(ModifierNode modifierNode, boolean mergingEnabled, LayoutNode layoutNode, NodeProperties unmergedConfig) {
      this.modifierNode = modifierNode;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.unmergedConfig = unmergedConfig;
      this.id = layoutNode.semanticsId;
   }

   // Default-argument bridge for getChildren: bit 1 selects !mergingEnabled for the first flag, bit 2 turns off fake nodes.
   public static List getChildrenDefault(int mask, SemanticsNode node) {
      // For example, mask 4, which isUnmergedLeafNode passes, sets neither bit, so the call
      // becomes getChildren(false, true).
      return node.getChildren((mask & 1) != 0 ? !node.mergingEnabled : false, (mask & 2) == 0);
   }

   // Bounds of the given coordinates relative to the nearest ancestor semantics node that matters for bounds.
   // Kind 8 is the semantics node kind throughout this class.
   public final Rect2 boundsInParent(LayoutCoordinates coordinates) {
      SemanticsNode parentNode = this.findParent();
      if (parentNode == null) {
         return Rect2.ZERO;
      }

      ModifierNode head = (ModifierNode)parentNode.layoutNode.nodes.head;
      LayoutCoordinates parentCoordinates = null;
      ModifierNode found;
      search: {
         // The chain is walked only if some node carries kind 8 in its aggregate. Each kind-8 node
         // is then searched depth-first through its delegates.
         if ((head.aggregateChildKindSet & 8) != 0) {
            for (ModifierNode node = head; node != null; node = node.child) {
               if ((node.kindSet & 8) != 0) {
                  found = node;
                  ChangeNotifier stack = null;
                  while (found != null) {
                     if (found instanceof SemanticsModifierNode) {
                        if (((SemanticsModifierNode)found).g()) {
                           break search;
                        }
                     } else if ((found.kindSet & 8) != 0 && found instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode)found).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 8) != 0) {
                              // The first kind-8 delegate is followed in place; from the second
                              // one on, the current node and every further delegate go onto a
                              // stack, which is allocated only when needed.
                              if (++count == 1) {
                                 found = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ChangeNotifier(new ModifierNode[16]);
                                 }
                                 if (found != null) {
                                    stack.add(found);
                                    found = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        // With exactly one kind-8 delegate, the loop continues on it; with none or
                        // several, the next node is popped from the stack.
                        if (count == 1) {
                           continue;
                        }
                     }
                     found = ModifierNodeUtils.pop(stack);
                  }
               }
               // The walk stops once no node further down the chain carries kind 8.
               if ((node.aggregateChildKindSet & 8) == 0) {
                  break;
               }
            }
         }
         // Reached only when nothing qualifies; breaking out of search keeps the match in found.
         found = null;
      }

      SemanticsModifierNode semanticsNode = (SemanticsModifierNode)found;
      if (semanticsNode != null) {
         parentCoordinates = ModifierNodeUtils.requireCoordinator(semanticsNode, 8);
      }
      // Without such a node, the parent's own bounds lookup runs instead, climbing until an
      // ancestor provides one or no parent remains, which yields ZERO.
      if (parentCoordinates == null) {
         return parentNode.boundsInParent(coordinates);
      }
      // The given coordinates are measured in that modifier's coordinator, with true passed as the
      // second argument.
      return parentCoordinates.localBoundingBoxOf(coordinates, true);
   }

   // Fake children get ids offset from this node's id: 1000000000 with a role, 2000000000 without.
   public final SemanticsNode fakeSemanticsNode(h07 role, Callback2 init) {
      NodeProperties config = new NodeProperties();
      // A fake node starts neither merging nor clearing; init may change these and add properties.
      config.isMergingSemanticsOfDescendants = false;
      config.isClearingSemantics = false;
      init.invoke(config);
      // With id 42 and a role, for example, the fake id is 1000000042. Merging is always off for
      // the fake node, whatever this node's setting.
      SemanticsNode node = new SemanticsNode(new FakeModifierNode(init), false, new LayoutNode(true, this.id + (role != null ? 1000000000 : 2000000000)), config);
      // Setting parent marks the node as fake and makes findParent return this node.
      node.parent = this;
      return node;
   }

   /**
    * Depth-first over the layout children, skipping any that are unattached or deactivated. A
    * child for which nodes.f(8) holds becomes a semantics child and its subtree is not entered;
    * otherwise its own children are searched in its place.
    */
   public final void collectChildNodes(LayoutNode node, ArrayList list) {
      ChangeNotifier children = node.x();
      Object[] content = children.content;
      int size = children.size;
      for (int i = 0; i < size; i++) {
         LayoutNode child = (LayoutNode)content[i];
         if (child.isAttached() && !child.isDeactivated) {
            if (child.nodes.f(8)) {
               list.add(Utils.createSemanticsNode(child, this.mergingEnabled));
            } else {
               this.collectChildNodes(child, list);
            }
         }
      }
   }

   /**
    * A fake node uses its parent's coordinator. Other nodes use the bounds modifier's coordinator
    * if one exists, and otherwise the layout node's outer coordinator.
    */
   public final LayoutCoordinates findCoordinatorToGetBounds() {
      if (this.isFake()) {
         SemanticsNode parentNode = this.findParent();
         if (parentNode != null) {
            return parentNode.findCoordinatorToGetBounds();
         }
         return null;
      }

      SemanticsModifierNode boundsNode = this.findBoundsNode();
      if (boundsNode != null) {
         return ModifierNodeUtils.requireCoordinator(boundsNode, 8);
      }
      return (NodeCoordinator)this.layoutNode.nodes.outerCoordinator;
   }

   /**
    * Appends the direct children to list, then scans only the newly added range. Merging children
    * go to mergingNodes and end the descent there, clearing children are dropped, and the rest are
    * searched further. list acts as scratch storage and keeps every child visited.
    */
   public final void collectMergingChildren(ArrayList list, ArrayList mergingNodes) {
      int start = list.size();
      this.addChildren(list, false);
      int end = list.size();

      for (; start < end; start++) {
         SemanticsNode child = (SemanticsNode)list.get(start);
         if (child.isMergingSemanticsOfDescendants()) {
            mergingNodes.add(child);
         } else if (!child.unmergedConfig.isClearingSemantics) {
            child.collectMergingChildren(list, mergingNodes);
         }
      }
   }

   /**
    * Returns null when no kind-8 modifier in the chain passes g().
    */
   public final SemanticsModifierNode findBoundsNode() {
      if (!this.unmergedConfig.isMergingSemanticsOfDescendants) {
         // Not merging: the first semantics node that matters for bounds.
         ModifierNode head = (ModifierNode)this.layoutNode.nodes.head;
         if ((head.aggregateChildKindSet & 8) != 0) {
            for (ModifierNode node = head; node != null; node = node.child) {
               if ((node.kindSet & 8) != 0) {
                  ModifierNode current = node;
                  ChangeNotifier stack = null;
                  while (current != null) {
                     if (current instanceof SemanticsModifierNode) {
                        if (((SemanticsModifierNode)current).g()) {
                           return (SemanticsModifierNode)current;
                        }
                     } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode)current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 8) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new ChangeNotifier(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     current = ModifierNodeUtils.pop(stack);
                  }
               }
               if ((node.aggregateChildKindSet & 8) == 0) {
                  break;
               }
            }
         }
         return null;
      }

      // Merging: prefer a node that passes A0(), otherwise the first one that matters for bounds.
      ModifierNode head = (ModifierNode)this.layoutNode.nodes.head;
      if ((head.aggregateChildKindSet & 8) == 0) {
         return null;
      }
      SemanticsModifierNode firstMatch = null;
      for (ModifierNode node = head; node != null; node = node.child) {
         if ((node.kindSet & 8) != 0) {
            ModifierNode current = node;
            ChangeNotifier stack = null;
            while (current != null) {
               if (current instanceof SemanticsModifierNode) {
                  SemanticsModifierNode candidate = (SemanticsModifierNode)current;
                  if (candidate.g()) {
                     // A candidate passing A0() is returned at once, even if an earlier candidate
                     // passed g() alone.
                     if (candidate.A0()) {
                        return candidate;
                     }
                     if (firstMatch == null) {
                        firstMatch = candidate;
                     }
                  }
               } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                  ModifierNode delegate = ((DelegatingNode)current).delegate;
                  int count = 0;
                  for (; delegate != null; delegate = delegate.child) {
                     if ((delegate.kindSet & 8) != 0) {
                        if (++count == 1) {
                           current = delegate;
                        } else {
                           if (stack == null) {
                              stack = new ChangeNotifier(new ModifierNode[16]);
                           }
                           if (current != null) {
                              stack.add(current);
                              current = null;
                           }
                           stack.add(delegate);
                        }
                     }
                  }
                  if (count == 1) {
                     continue;
                  }
               }
               current = ModifierNodeUtils.pop(stack);
            }
         }
         if ((node.aggregateChildKindSet & 8) == 0) {
            break;
         }
      }
      // Otherwise this is the first g() match in chain order, or null.
      return firstMatch;
   }

   public final Rect2 getBoundsInRoot() {
      LayoutCoordinates coordinates = this.findCoordinatorToGetBounds();
      if (coordinates != null) {
         // Coordinates whose V0() is not attached count as absent, which gives ZERO.
         if (!coordinates.V0().isAttached) {
            coordinates = null;
         }

         if (coordinates != null) {
            // The bounds are measured against the root found from these same coordinates.
            return DeviceCard.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
         }
      }

      return Rect2.ZERO;
   }

   public final Rect2 getBoundsInWindow() {
      LayoutCoordinates coordinates = this.findCoordinatorToGetBounds();
      if (coordinates != null) {
         if (!coordinates.V0().isAttached) {
            coordinates = null;
         }

         if (coordinates != null) {
            // As in getBoundsInRoot, unattached coordinates give ZERO instead.
            return DeviceCard.boundsInWindow(coordinates, true);
         }
      }

      return Rect2.ZERO;
   }

   /**
    * A clearing node hides its children unless includeReplacedSemantics is set. A merging node
    * returns only its merging descendants and discards the scratch list, so includeFakeNodes has
    * no effect in that case.
    */
   public final List getChildren(boolean includeReplacedSemantics, boolean includeFakeNodes) {
      if (!includeReplacedSemantics && this.unmergedConfig.isClearingSemantics) {
         return EmptyList.INSTANCE;
      }

      ArrayList list = new ArrayList<>();
      if (this.isMergingSemanticsOfDescendants()) {
         ArrayList mergingNodes = new ArrayList<>();
         this.collectMergingChildren(list, mergingNodes);
         return mergingNodes;
      }

      return this.addChildren(list, includeFakeNodes);
   }

   public final NodeProperties getConfig() {
      boolean merging = this.isMergingSemanticsOfDescendants();
      NodeProperties config = this.unmergedConfig;
      if (merging) {
         // A fresh merged copy is built on each call, and only that copy is written, never
         // unmergedConfig.
         NodeProperties merged = new NodeProperties();
         merged.isMergingSemanticsOfDescendants = config.isMergingSemanticsOfDescendants;
         merged.isClearingSemantics = config.isClearingSemantics;
         merged.props.putAll(config.props);
         this.mergeConfig(new ArrayList<>(), merged);
         return merged;
      }

      return config;
   }

   /**
    * Returns the explicit parent for a fake node. Otherwise, with merging enabled, it picks the
    * nearest ancestor whose w() config merges descendants; failing that, the nearest ancestor for
    * which nodes.f(8) holds. The result is built through Utils.createSemanticsNode with this
    * node's mergingEnabled.
    */
   public final SemanticsNode findParent() {
      SemanticsNode parentNode = this.parent;
      if (parentNode != null) {
         return parentNode;
      }

      LayoutNode node;
      search: {
         if (this.mergingEnabled) {
            for (node = this.layoutNode.u(); node != null; node = node.u()) {
               NodeProperties config = node.w();
               if (config != null && config.isMergingSemanticsOfDescendants) {
                  break search;
               }
            }
         }
         node = null;
      }

      if (node == null) {
         node = this.layoutNode.u();

         while (true) {
            if (node == null) {
               node = null;
               break;
            }

            if (node.nodes.f(8)) {
               break;
            }

            node = node.u();
         }
      }

      if (node == null) {
         return null;
      }

      return Utils.createSemanticsNode(node, this.mergingEnabled);
   }

   public final Rect2 getTouchBoundsInRoot() {
      SemanticsModifierNode boundsNode = this.findBoundsNode();
      if (boundsNode == null) {
         // With no bounds node, the outer coordinator's r1() is used.
         return ((NodeCoordinator)this.layoutNode.nodes.outerCoordinator).r1();
      }

      ModifierNode node = ((ModifierNode)boundsNode).node;
      PropertyKey key = gb7.b;
      // Only whether gb7.b has a non-null value in the unmerged config is passed on, not the value
      // itself.
      Object value = this.unmergedConfig.props.get(key);
      return BoundsUtils.touchBoundsInRoot(node, value != null, true);
   }

   public final NodeProperties getUnmergedConfig() {
      return this.unmergedConfig;
   }

   public final boolean isFake() {
      return this.parent != null;
   }

   public final boolean isMergingSemanticsOfDescendants() {
      return this.mergingEnabled && this.unmergedConfig.isMergingSemanticsOfDescendants;
   }

   public final boolean isUnmergedLeafNode() {
      // True only for a real node with no children and no ancestor whose config merges
      // descendants.
      if (!this.isFake() && getChildrenDefault(4, this).isEmpty()) {
         LayoutNode node = this.layoutNode.u();

         while (true) {
            if (node == null) {
               node = null;
               break;
            }

            NodeProperties config = node.w();
            if (config != null && config.isMergingSemanticsOfDescendants) {
               break;
            }

            node = node.u();
         }

         return node == null;
      }

      return false;
   }

   /**
    * Folds the unmerged configs of non-merging descendants into merged, depth-first. A merging
    * child is skipped together with its subtree. A clearing child's own config is still merged,
    * but its descendants are not, because its call returns at once.
    */
   public final void mergeConfig(ArrayList list, NodeProperties merged) {
      if (!this.unmergedConfig.isClearingSemantics) {
         int start = list.size();
         this.addChildren(list, false);
         int end = list.size();

         for (; start < end; start++) {
            SemanticsNode child = (SemanticsNode)list.get(start);
            if (!child.isMergingSemanticsOfDescendants()) {
               merged.mergeChild(child.unmergedConfig);
               child.mergeConfig(list, merged);
            }
         }
      }
   }

   public final List addChildren(ArrayList list, boolean includeFakeNodes) {
      // A fake node returns an empty list and leaves the given list untouched.
      if (this.isFake()) {
         return EmptyList.INSTANCE;
      }

      this.collectChildNodes(this.layoutNode, list);
      // Fake children are added only when the config merges descendants and real children already
      // exist.
      if (includeFakeNodes) {
         NodeProperties config = this.unmergedConfig;
         h07 role = (h07)config.props.get(Properties.ModifierKey);
         if (role != null && config.isMergingSemanticsOfDescendants && !list.isEmpty()) {
            // The role fake child goes at the end of the list.
            list.add(this.fakeSemanticsNode(role, new FakeChildInit(role, 0)));
         }

         PropertyKey descriptionKey = Properties.ContentDescription;
         if (config.props.contains(descriptionKey) && !list.isEmpty() && config.isMergingSemanticsOfDescendants) {
            List descriptions = (List)config.props.get(descriptionKey);
            String description;
            if (descriptions != null) {
               description = (String)CollectionUtils2.firstItem(descriptions);
            } else {
               description = null;
            }

            if (description != null) {
               // The description fake child is inserted at index 0, ahead of the real children,
               // and only the first description is used.
               list.add(0, this.fakeSemanticsNode(null, new FakeChildInit(description, 1)));
            }
         }
      }

      return list;
   }
}
