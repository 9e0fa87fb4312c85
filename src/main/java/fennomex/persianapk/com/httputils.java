package fennomex.persianapk.com;

/**
 * Declared by asli; no member of it is used.
 */
public class httputils {
}
