// Stand-in for Kawa 1.x's API, written from this project's callers.
package gnu.kawa.functions;

/** Formatted output: ~A writes the next argument as display text, ~~ a tilde. */
public class Format {
  /** args[0] is the format, the rest its arguments. */
  public static String formatToString(int start, Object[] args) {
    String format = args[start].toString();
    StringBuilder out = new StringBuilder();
    int next = start + 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = Character.toUpperCase(format.charAt(++i));
        if (directive == 'A') out.append(args[next++]);
        else if (directive == '~') out.append('~');
        else throw new IllegalArgumentException("unknown format directive ~" + directive);
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
