/*
 * Holds static helpers in two groups. The trace helpers trim section names to 127 characters and
 * report whether app tracing is on, checking directly from API 29 and below that through a
 * reflective Trace.isTagEnabled call cached in two static fields. The rule matcher walks rule
 * trees: matchRequestGroup calls matchRequest per rule, which recurses into children or passes the
 * URL, filtered header values or cookie string to matchConditions, which calls matchRule. Every
 * level combines its results with the same three-way logic.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class TraceUtils {
  /**
   * Filled on the first reflective check and reused afterwards.
   */
  public static Method isTagEnabledMethod;
  public static long appTraceTag;

  public static void beginSection(String sectionName) {
    // Longer names are cut to the first 127 characters, so a 200-character name keeps indices 0 to
    // 126, and shorter ones pass unchanged.
    Trace.beginSection(
        sectionName.length() > 127 ? sectionName.substring(0, TRACE_TAG_LENGTH_LIMIT) : sectionName);
  }

  public static final boolean isAsciiDigit(char c) {
    // ':' is the character right after '9', so this accepts exactly '0' through '9'.
    return '0' <= c && c < ':';
  }

  public static boolean isTraceEnabled() {
    if (Build.VERSION.SDK_INT >= 29) {
      return Companion.isEnabled();
    }
    try {
      // If getMethod throws after the field read, the method stays null and the next call repeats
      // both lookups.
      if (isTagEnabledMethod == null) {
        appTraceTag = Trace.class.getField(TRACE_TAG_APP).getLong(null);
        isTagEnabledMethod =
            Trace.class.getMethod(
                TRACE_IS_TAG_ENABLED_METHOD, long.class);
      }
      return (boolean) (Boolean) isTagEnabledMethod.invoke(null, appTraceTag);
    } catch (Exception e) {
      // A RuntimeException thrown inside isTagEnabled is rethrown unwrapped, and any other cause
      // goes to CauseHandler.handle. Lookup and access failures are only logged, and the method
      // returns false unless something was thrown.
      if (e instanceof InvocationTargetException) {
        Throwable targetException = e.getCause();
        if (targetException instanceof RuntimeException) {
          throw (RuntimeException) targetException;
        }
        CauseHandler.handle(targetException);
      } else {
        Log.v("Trace", "Unable to call " + TRACE_IS_TAG_ENABLED_METHOD + " via reflection", e);
      }
    }
    return false;
  }
  public static final int TRACE_TAG_LENGTH_LIMIT = 127;
  public static final String TRACE_TAG_APP = "TRACE_TAG_APP";
  public static final String TRACE_IS_TAG_ENABLED_METHOD = "isTagEnabled";
  /**
   * A rule with children ignores its own operator and value and combines its children instead,
   * while a leaf needs an operator. An empty child list or a missing operator gives false before
   * negation, so a negated empty rule yields true.
   */
  public static boolean matchRule(final MatchRule rule, final String s) {
      final List children = rule.children;
      final boolean caseSensitive = rule.caseSensitive;
      final boolean regex = rule.regex;
      final MatchOperator operator = rule.operator;
      boolean matched;
      if (children != null) {
          if (children.isEmpty()) {
              matched = false;
          }
          else {
              // Every child is evaluated before the results are combined, with no short circuit.
              final ArrayList<Boolean> results = new ArrayList<Boolean>(CollectionUtils3.sizeOrDefault((Iterable) children, 10));
              for (MatchRule child : (Iterable<MatchRule>) children) {
                  results.add(matchRule(child, s));
              }
              final LogicOperator logic = rule.logic;
              // 0: all must match, 1: any must match, 2: at least one must fail
              switch ((logic == null ? LogicOperator.AND : logic).ordinal()) {
                  case 0: {
                      // For example, results [true, false] give false here and true in cases 1 and
                      // 2, while an all-true list makes case 2 false. A null logic is treated as
                      // AND.
                      matched = !results.contains(Boolean.FALSE);
                      break;
                  }
                  case 1: {
                      matched = results.contains(Boolean.TRUE);
                      break;
                  }
                  case 2: {
                      matched = results.contains(Boolean.FALSE);
                      break;
                  }
                  default: {
                      CoroutineFailureHandler.unexpectedBranch();
                      return false;
                  }
              }
          }
      }
      else if (operator == null) {
          matched = false;
      }
      else {
          final String value = rule.value;
          switch (operator.ordinal()) {
              case 0: {
                  // Patterns are compiled on each call with default flags, so caseSensitive has no
                  // effect in regex mode. Case 0 uses find, which matches anywhere, while cases 1
                  // to 3 use matches, which must cover the whole string.
                  if (regex) {
                      final Pattern compile = Pattern.compile(value);
                      matched = compile.matcher((CharSequence)s).find();
                      break;
                  }
                  matched = StringUtils.contains(s, value, !caseSensitive);
                  break;
              }
              case 1: {
                  if (regex) {
                      final Pattern compile = Pattern.compile(value);
                      matched = compile.matcher((CharSequence)s).matches();
                      break;
                  }
                  matched = StringPredicatesKt.startsWith(s, value, !caseSensitive);
                  break;
              }
              case 2: {
                  if (regex) {
                      final Pattern compile = Pattern.compile(value);
                      matched = compile.matcher((CharSequence)s).matches();
                      break;
                  }
                  matched = StringPredicatesKt.endsWith(s, value, !caseSensitive);
                  break;
              }
              case 3: {
                  if (regex) {
                      final Pattern compile = Pattern.compile(value);
                      matched = compile.matcher((CharSequence)s).matches();
                      break;
                  }
                  matched = StringPredicatesKt.equalsText(s, value, !caseSensitive);
                  break;
              }
              case 4: {
                  // Cases 4 and 5 test only s, one for zero length and one for blankness, and read
                  // neither value nor regex.
                  matched = (s.length() == 0);
                  break;
              }
              case 5: {
                  matched = StringUtils.isBlank(s);
                  break;
              }
              default: {
                  CoroutineFailureHandler.unexpectedBranch();
                  return false;
              }
          }
      }
      if (rule.negate) {
          return !matched;
      }
      return matched;
  }
  /**
   * Evaluates every rule against s and combines the results by logic, which has no null default
   * here. An empty list gives true for case 0 and false for cases 1 and 2.
   */
  public static boolean matchConditions(final List list, final String s, final LogicOperator logic) {
      final ArrayList<Boolean> results = new ArrayList<Boolean>(CollectionUtils3.sizeOrDefault((Iterable) list, 10));
      for (MatchRule rule : (Iterable<MatchRule>) list) {
          results.add(matchRule(rule, s));
      }
      final MessageCallback m = PaddingUtils.debugListener;
      if (m != null) {
          m.invoke("matchConditions: result: " + results + " conditions: " + list + " target: " + s);
      }
      switch (logic.ordinal()) {
          case 0: {
              return !results.contains(Boolean.FALSE);
          }
          case 1: {
              return results.contains(Boolean.TRUE);
          }
          case 2: {
              return results.contains(Boolean.FALSE);
          }
          default: {
              CoroutineFailureHandler.unexpectedBranch();
              return false;
          }
      }
  }
  /**
   * Walks request rules the same way matchRule walks string rules, with logic combining both the
   * child results and each leaf's conditions. A leaf needs both conditions and a part, and the
   * part selects s as the URL, the filtered header map, or s2 as the cookie string.
   */
  public static boolean matchRequest(final RequestRule rule, final String s, final Map map, final String s2) {
      final List children = rule.children;
      final LogicOperator logic = rule.logic;
      final List conditions = rule.conditions;
      final RequestPart part = rule.part;
      boolean matched;
      if (children != null) {
          if (children.isEmpty()) {
              matched = false;
          }
          else {
              final ArrayList<Boolean> results = new ArrayList<Boolean>(CollectionUtils3.sizeOrDefault((Iterable) children, 10));
              for (RequestRule child : (Iterable<RequestRule>) children) {
                  results.add(matchRequest(child, s, map, s2));
              }
              switch (logic.ordinal()) {
                  case 0: {
                      matched = !results.contains(Boolean.FALSE);
                      break;
                  }
                  case 1: {
                      matched = results.contains(Boolean.TRUE);
                      break;
                  }
                  case 2: {
                      matched = results.contains(Boolean.FALSE);
                      break;
                  }
                  default: {
                      CoroutineFailureHandler.unexpectedBranch();
                      return false;
                  }
              }
          }
      }
      else if (conditions == null || part == null) {
          matched = false;
      }
      else if (part == RequestPart.URL) {
          matched = matchConditions(conditions, s, logic);
      }
      else if (part == RequestPart.HEADER) {
          if (map == null) {
              matched = false;
          }
          else {
              // only the listed headers take part, or all when no list is given
              final LinkedHashMap headers = new LinkedHashMap<>();
              for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  final String key = (String) entry.getKey();
                  final List headerNames = rule.headerNames;
                  if (headerNames != null && !headerNames.contains(key)) {
                      continue;
                  }
                  headers.put(entry.getKey(), entry.getValue());
              }
              // Kept values are joined with commas in the map's iteration order. For example,
              // {A=x, B=y} gives "x,y" with no headerNames and "y" with headerNames [B].
              matched = matchConditions(conditions, CollectionUtils2.joinToString((Iterable) headers.values(), ",", null, null, null, 62), logic);
          }
      }
      else {
          // Any other part matches only when it is COOKIE and s2 is non-null.
          matched = part == RequestPart.COOKIE && s2 != null && matchConditions(conditions, s2, logic);
      }
      if (rule.negate) {
          return !matched;
      }
      return matched;
  }

  /**
   * Evaluates every rule in the group and combines them by the group's logic. An empty group is
   * therefore true under case 0 and false under cases 1 and 2.
   */
  public static boolean matchRequestGroup(final RequestRuleGroup group, final String s, final Map map, final String s2) {
      final Iterable rules = (Iterable) group.rules;
      final ArrayList<Boolean> list = new ArrayList<Boolean>(CollectionUtils3.sizeOrDefault(rules, 10));
      for (RequestRule rule : (Iterable<RequestRule>) rules) {
          list.add(matchRequest(rule, s, map, s2));
      }
      final int ordinal = group.logic.ordinal();
      switch (ordinal) {
          default: {
              CoroutineFailureHandler.unexpectedBranch();
              return false;
          }
          case 0: {
              return !list.contains(Boolean.FALSE);
          }
          case 1: {
              return list.contains(Boolean.TRUE);
          }
          case 2: {
              return list.contains(Boolean.FALSE);
          }
      }
  }
  // Drops leading zeros after the sign so that ten digits stay before the first '-'.
  public static final String normalizePhone(final int n, final String s) {
      // Only strings at least n + 12 long that start with '+' or '-' are examined, and all others
      // are returned unchanged.
      if (s.length() >= n + 12 && StringUtils.containsChar("+-", s.charAt(0))) {
          final int dashIndex = StringUtils.indexOf((CharSequence)s, '-', 1, 4);
          // The first '-' found searching from index 1 must sit at index 12 or later.
          if (dashIndex >= 12) {
              int lastZero = 0;
              // lastZero ends at the last of the zeros directly after the sign, or stays 0 if
              // there are none. The scan stops at the dash at the latest.
              while (true) {
                  final int next = lastZero + 1;
                  if (s.charAt(next) != '0') {
                      break;
                  }
                  lastZero = next;
              }
              // Eleven or more characters between the zeros and the dash are left as they are.
              if (dashIndex - lastZero >= 12) {
                  return s;
              }
              // Here lastZero is at least dashIndex - 11, so cut is at most lastZero + 1 and only
              // zeros are dropped. For example, "+001234567890-05" with n 0 has its dash at 13 and
              // lastZero 2, so cut is 3 and the result is "+1234567890-05".
              final int cut = dashIndex - 10;
              if (cut < 1) {
                  ErrorThrowers.throwIndexOutOfBounds(HashCodeUtil.concat(cut, "End index (", ") is less than start index (1)."));
                  return null;
              } else {
                  CharSequence charSequence;
                  if (cut == 1) {
                      charSequence = s.subSequence(0, s.length());
                  } else {
                      final StringBuilder sb = new StringBuilder(s.length() - (dashIndex - 11));
                      sb.append((CharSequence)s, 0, 1);
                      sb.append((CharSequence)s, cut, s.length());
                      charSequence = sb;
                  }
                  return charSequence.toString();
              }
          }
      }
      return s;
  }
}
