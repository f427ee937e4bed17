package u6;

import javax.annotation.Nullable;

public interface b_2 {
    /**
     * This default returns null for every request.
     */
    b_2 a = new b_2() {
        @Override
        public y_2 a(c0_2 request, a0_2 chain) {
            return null;
        }
    };

    @Nullable y_2 a(c0_2 requestLocation, a0_2 chain);

}
