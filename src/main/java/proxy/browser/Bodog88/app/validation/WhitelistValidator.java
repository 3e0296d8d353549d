/*
 * Decides whether a host is allowed by checking it against regular expressions given to
 * setWhitelist; until a non-empty set arrives, every host passes.
 */
package proxy.browser.Bodog88.app.validation;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class WhitelistValidator {
    private static final String TAG = "WhitelistValidator";

    private List<Pattern> compiledExpressions = new ArrayList<>();

    private boolean whitelistConfigured = false;

    /**
     * New patterns are added to those already compiled, and a null or empty set changes nothing. A
     * pattern that fails to compile is logged and skipped, so if all fail, every host is rejected.
     */
    public void setWhitelist(Set<String> expressions) {
        if (expressions != null && expressions.size() > 0) {
            whitelistConfigured = true;
            for (String expression : expressions) {
                try {
                    compiledExpressions.add(Pattern.compile(expression));
                } catch (PatternSyntaxException e) {
                    Log.e(TAG, "Can not compile expression: " + expression);
                }
            }
        }
    }

    public boolean validateHost(String host) {
        // No whitelist configured: every host is allowed
        if (!whitelistConfigured) {
            return true;
        }
        if (host == null || host.length() == 0) {
            return false;
        }

        for (Pattern pattern : compiledExpressions) {
            if (pattern.matcher(host).matches()) {
                return true;
            }
        }
        return false;
    }
}
