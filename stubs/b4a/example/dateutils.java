/* Stand-in for B4A's DateUtils module (not served by any registry). asli only declares it. */
package b4a.example;

public class dateutils {
}
