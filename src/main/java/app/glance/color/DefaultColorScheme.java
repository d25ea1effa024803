/*
 * Builds a ColorScheme with 27 f_2 values and exposes a single shared default instance, DEFAULTx.
 * The constructor passes its arguments to ColorScheme unchanged and in the same order. Every value
 * is an f_2, so the compiler cannot catch arguments that are swapped.
 */
package app.glance.color;

import androidx.compose.runtime.internal.O_2;
import androidx.glance.unit.f_2;

import app.annotation.ClassAnnotation;

import kotlin.Metadata;

@Metadata
@O_2
@ClassAnnotation
public final class DefaultColorScheme extends ColorScheme {

    /**
     * Built once, when the class is initialised, and shared by every caller. Each f_2 is matched
     * to a constructor parameter by position only. The first value, 2131034179, becomes
     * background. The thirteenth, 2131034164, becomes red500. The last, 2131034189, becomes
     * grey700. Inserting, dropping or reordering an entry silently shifts every later role.
     */
    public static final DefaultColorScheme DEFAULTx = new DefaultColorScheme(
            new f_2( 2131034179 ),
            new f_2( 2131034169 ),
            new f_2( 2131034180 ),
            new f_2( 2131034170 ),
            new f_2( 2131034182 ),
            new f_2( 2131034171 ),
            new f_2( 2131034183 ),
            new f_2( 2131034172 ),
            new f_2( 2131034187 ),
            new f_2( 2131034176 ),
            new f_2( 2131034188 ),
            new f_2( 2131034177 ),
            new f_2( 2131034164 ),
            new f_2( 2131034165 ),
            new f_2( 2131034167 ),
            new f_2( 2131034168 ),
            new f_2( 2131034163 ),
            new f_2( 2131034166 ),
            new f_2( 2131034184 ),
            new f_2( 2131034173 ),
            new f_2( 2131034186 ),
            new f_2( 2131034175 ),
            new f_2( 2131034178 ),
            new f_2( 2131034174 ),
            new f_2( 2131034185 ),
            new f_2( 2131034181 ),
            new f_2( 2131034189 )
    );

    /**
     * The 27 parameters fall into groups. There are twelve background, surface and container
     * pairs, then three red, two yellow, five green and five grey values. All of them are
     * forwarded unchanged to the superclass.
     */
    public DefaultColorScheme( f_2 background, f_2 onBackground, f_2 primary, f_2 onPrimary, f_2 primaryContainer,
                               f_2 onPrimaryContainer, f_2 secondaryContainer, f_2 onSecondaryContainer,
                               f_2 surfaceVariant, f_2 onSurfaceVariant, f_2 surfaceFixed,
                               f_2 onSurfaceFixed, f_2 red500, f_2 red600, f_2 red700,
                               f_2 yellow500, f_2 yellow600, f_2 green500, f_2 green600,
                               f_2 green700, f_2 green800, f_2 green900, f_2 grey300,
                               f_2 grey400, f_2 grey500, f_2 grey600, f_2 grey700 ) {

        super( background, onBackground, primary, onPrimary, primaryContainer, onPrimaryContainer,
               secondaryContainer, onSecondaryContainer, surfaceVariant, onSurfaceVariant,
               surfaceFixed, onSurfaceFixed, red500, red600, red700,
               yellow500, yellow600, green500, green600, green700,
               green800, green900, grey300, grey400, grey500,
               grey600, grey700
        );
    }
}
