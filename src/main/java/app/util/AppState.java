/*
 * Holds two public mutable static slots: a cached Boolean and an AppUtils reference.
 */
package app.util;

public final class AppState
{
    
    public static Boolean cachedFlag;
    
    public static AppUtils instance;
    
}
