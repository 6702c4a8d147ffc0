package skip.ui;

import kotlin.jvm.functions.Function0;

// Returns the AsyncImage value for the image, selected by a.
public final class t implements Function0 {
public final int a;
public final Image b;

public t(Image image, int i) {
    this.a = i;
    this.b = image;
}

@Override // kotlin.jvm.functions.Function0
public final Object invoke() {
    // Only 0 selects v4; any other value selects z4 for the same image.
    switch (this.a) {
        case 0:
            return AsyncImage.v4(this.b);
        default:
            return AsyncImage.z4(this.b);
    }
}
}
