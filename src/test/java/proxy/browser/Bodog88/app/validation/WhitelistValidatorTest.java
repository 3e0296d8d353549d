/*
 * Robolectric tests pinning how WhitelistValidator judges hosts: patterns from both setWhitelist
 * calls stay in force, a pattern must match the whole host, an empty set admits any host, and an
 * empty host or an uncompilable pattern is refused.
 */
package proxy.browser.Bodog88.app.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhitelistValidatorTest {
    /**
     * JUnit builds a new instance per test method, so each test starts with a fresh validator.
     */
    private final WhitelistValidator validator = new WhitelistValidator();

    @Test
    public void acceptsWholeMatchesOfEachCallsPatterns() {
        validator.setWhitelist(Set.of("a\\.org"));
        validator.setWhitelist(Set.of("b\\.org"));
        assertTrue(validator.validateHost("a.org"));
        assertTrue(validator.validateHost("b.org"));
        assertFalse(validator.validateHost("www.a.org"));
    }

    @Test
    public void emptySetAllowsAll() {
        validator.setWhitelist(Set.of());
        assertTrue(validator.validateHost("a.org"));
    }

    @Test
    public void refusesEmptyHostOnceSet() {
        validator.setWhitelist(Set.of(".*"));
        assertFalse(validator.validateHost(""));
    }

    @Test
    public void badExpressionStillSetsAndRefuses() {
        validator.setWhitelist(Set.of("("));
        assertFalse(validator.validateHost("a.org"));
    }
}
