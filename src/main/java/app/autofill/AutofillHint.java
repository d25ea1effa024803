/*
 * Models an autofill hint as a set of field-name strings built from the one name passed to the
 * constructor. Loading the class runs the static block, which constructs one hint for each
 * supported field name. Each instance keeps its own public, final fieldNames set.
 */
package app.autofill;

import androidx.compose.runtime.internal.O_2;

import java.util.Set;

import kotlin.Metadata;
import kotlin.collections.X0_2;

@Metadata
@O_2
public final class AutofillHint {
    public final Set<String> fieldNames;

    static {
        // Runs once when the class initialises. The names cover login, address, payment card,
        // personal name, phone, gender, birth date and one-time SMS code fields.
        new AutofillHint("username");
        new AutofillHint("password");
        new AutofillHint("emailAddress");
        new AutofillHint("newUsername");
        new AutofillHint("newPassword");
        new AutofillHint("postalAddress");
        new AutofillHint("postalCode");
        new AutofillHint("creditCardNumber");
        new AutofillHint("creditCardSecurityCode");
        new AutofillHint("creditCardExpirationDate");
        new AutofillHint("creditCardExpirationMonth");
        new AutofillHint("creditCardExpirationYear");
        new AutofillHint("creditCardExpirationDay");
        new AutofillHint("addressCountry");
        new AutofillHint("addressRegion");
        new AutofillHint("addressLocality");
        new AutofillHint("streetAddress");
        new AutofillHint("extendedAddress");
        new AutofillHint("extendedPostalCode");
        new AutofillHint("personName");
        new AutofillHint("personGivenName");
        new AutofillHint("personFamilyName");
        new AutofillHint("personMiddleName");
        new AutofillHint("personMiddleInitial");
        new AutofillHint("personNamePrefix");
        new AutofillHint("personNameSuffix");
        new AutofillHint("phoneNumber");
        new AutofillHint("phoneNumberDevice");
        new AutofillHint("phoneCountryCode");
        new AutofillHint("phoneNational");
        new AutofillHint("gender");
        new AutofillHint("birthDateFull");
        new AutofillHint("birthDateDay");
        new AutofillHint("birthDateMonth");
        new AutofillHint("birthDateYear");
        new AutofillHint("smsOTPCode");
    }

    public AutofillHint(String fieldName) {
        // fieldNames is derived from the single argument by X0_2.f, so each hint constructed here
        // starts from one name.
        this.fieldNames = X0_2.f(fieldName);
    }

    @Metadata
    public static final class Empty {
    }
}
