/*
 * Timed task that passes a captured stack trace to the inherited reflective method and stores the
 * parsed string result on a shared callback. When no stack trace was given, execute does nothing
 * and the callback is left unchanged.
 */
package ads.client;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends TimedTask
{

    public StackTraceTask(AdRequestTask registry, String method_obf, String key_obf, SignalReport.Callback callback, int delay, int delay_key, StackTraceElement stackTrace[])
    {
        super(registry, method_obf, key_obf, callback, delay, 45);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void execute()
        throws IllegalAccessException, InvocationTargetException
    {
        if(stackTrace != null)
        {
            // The array is wrapped in an Object[] so invoke passes it as one argument instead of
            // spreading its elements.
            String output = (String)method.invoke(null, new Object[] {
                stackTrace
            });
            ParsedResult result = new ParsedResult(output);
            // Locking the callback makes the value and the check result change together for any
            // other code that locks the same callback.
            synchronized(callback)
            {
                callback.setValue(result.value);
                // A true flag maps to ENUM_FALSE and a false one to ENUM_TRUE, while a result that
                // did not parse gives ENUM_FAILURE.
                if(result.succeeded)
                    callback.setCheckResult(result.flag.booleanValue() ? CheckResult.ENUM_FALSE : CheckResult.ENUM_TRUE);
                else
                    callback.setCheckResult(CheckResult.ENUM_FAILURE);
            }
        }
    }

    public final StackTraceElement stackTrace[];
}
