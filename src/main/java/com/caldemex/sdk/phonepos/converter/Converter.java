package com.caldemex.sdk.phonepos.converter;

public interface Converter<I, O> {

    O encode(I i);

    I decode(O o);

    // Converter running in the opposite direction
    default Converter<O, I> inverse() {
        return new Converter<O, I>() {
            @Override
            public I encode(O i) {
                // Each call is forwarded live, so inverting twice behaves like the original
                // converter.
                return Converter.this.decode(i);
            }

            @Override
            public O decode(I i) {
                return Converter.this.encode(i);
            }
        };
    }
}
