package app.camera.control;

import androidx.camera.core.W_2;
import androidx.camera.core.impl.A0_2;
import androidx.camera.core.impl.F0_2;
import androidx.camera.core.impl.O0_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.z0_2;
import androidx.camera.core.streamsharing.l_2;

/**
 * This wraps one config, and w() returns that same reference every time.
 */
@CameraControlMarker
public class CameraConfigHolder implements O0_2 {
    public final U_2 config;

    public CameraConfigHolder(U_2 config) {
        this.config = config;
    }

    @Override
    public final U_2 w() {
        return config;
    }

    /**
     * A builder for {@link CameraConfigHolder}s
     */
    public static final class Builder implements W_2<CameraConfigHolder> {

        // Always throws.
        @Override
        public z0_2 a() {
            // "throw null" raises NullPointerException on every call, so a holder can come only
            // from build().
            throw null;
        }

        public final A0_2 mutableConfig;

        /**
         * Create an instance with an empty configuration.
         */
        public Builder() {
            mutableConfig = A0_2.V();
        }

        /**
         * Create an instance with a configuration.
         *
         * @param configImpl The configuration to be used by the instance.
         */
        public static Builder from(U_2 configImpl) {
            Builder builder = new Builder();
            // The builder starts empty. configImpl's b call with l_2 runs before the builder is
            // returned.
            configImpl.b(new l_2(builder, configImpl));
            return builder;
        }

        /**
         * Generate a {@link CameraConfigHolder}.
         *
         * @return A config with the options specified by this builder.
         */
        public CameraConfigHolder build() {
            // Each call wraps the current mutable config in a new holder.
            return new CameraConfigHolder(F0_2.U(mutableConfig));
        }
    }
}
