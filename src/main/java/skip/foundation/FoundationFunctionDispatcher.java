/*
 * Routes one argument to one of thirty static helpers, chosen by the kind fixed at construction.
 * The helpers cover JSON futures and keys, Bundle, Calendar, option sets, headers and more. Each
 * case casts the argument to the type its helper takes and returns the helper's result unchanged.
 * A given instance therefore expects arguments of one type, and any other type fails with
 * ClassCastException.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

/** Calls the static function selected by {@code kind}. */
public final class FoundationFunctionDispatcher implements Function1 {
    /**
     * Selects the case in invoke; values above 28 or below 0 reach the default branch, ProcessInfo
     * containsOption.
     */
    public final int kind;

    public FoundationFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
        // Cases 0 and 1 unwrap futures through the RefArray and RefObject helpers respectively.
        case 0:
            return JSONFuture.RefArray.unwrapFuture((JSONFuture) p1);
        case 1:
            return JSONFuture.RefObject.unwrapFuture((JSONFuture) p1);
        case 2:
            return JSONKeyedDecodingContainer.keyFromString((String) p1);
        // Cases 3 to 7 are Bundle helpers: two name matchers, two name-to-path converters and one
        // URL-to-path converter.
        case 3:
            return Bundle.matchesResourceName((String) p1);
        case 4:
            return Bundle.matchesLocalizationName((String) p1);
        case 5:
            return Bundle.resourceNameToPath((String) p1);
        case 6:
            return Bundle.localizationNameToPath((String) p1);
        case 7:
            return Bundle.urlToPath((URL) p1);
        // Cases 8 to 11 pair a matcher with a value extractor, first for calendar identifiers and
        // then for locale identifiers.
        case 8:
            return Calendar.matchesCalendarIdentifier((String) p1);
        case 9:
            return Calendar.calendarIdentifierValue((String) p1);
        case 10:
            return Calendar.matchesLocaleIdentifier((String) p1);
        case 11:
            return Calendar.localeIdentifierValue((String) p1);
        case 12:
            return CharacterSet.Companion.describeSet((CharacterSet) p1);
        // Case 13 expects a boxed Byte; a boxed Integer fails the cast even when its value fits in
        // a byte.
        case 13:
            return DigestKt.formatByte((Byte) p1);
        // Cases 14 to 18 all act on DirectoryEnumerationOptions, while cases 19, 20, 27, 28 and
        // the default use the same rawValueOf, descriptionOf and containsOption names for the
        // other option types.
        case 14:
            return FileManager.DirectoryEnumerationOptions.Companion.rawValueOf((FileManager.DirectoryEnumerationOptions) p1);
        case 15:
            return FileManager.DirectoryEnumerationOptions.Companion.descriptionOf((FileManager.DirectoryEnumerationOptions) p1);
        case 16:
            return FileManager.DirectoryEnumerationOptions.Companion.containsOption((FileManager.DirectoryEnumerationOptions) p1);
        case 17:
            return FileManager.DirectoryEnumerationOptions.Companion.insertOption((FileManager.DirectoryEnumerationOptions) p1);
        case 18:
            return FileManager.DirectoryEnumerationOptions.Companion.removeOption((FileManager.DirectoryEnumerationOptions) p1);
        case 19:
            return FileManager.ItemReplacementOptions.Companion.rawValueOf((FileManager.ItemReplacementOptions) p1);
        case 20:
            return FileManager.ItemReplacementOptions.Companion.descriptionOf((FileManager.ItemReplacementOptions) p1);
        case 21:
            return HTTPURLResponse.normalizeHeaderField((String) p1);
        // Cases 22 and 24 need a boxed Character; a character code passed as an Integer fails the
        // cast.
        case 22:
            return JSONDecoder.KeyDecodingStrategy.Companion.matchesCharacter((java.lang.Character) p1);
        case 23:
            return JSONDecoder.KeyDecodingStrategy.Companion.transformComponent((String) p1);
        case 24:
            return MarkdownNode.Companion.matchesCharacter((java.lang.Character) p1);
        case 25:
            return NSError.Companion.describeUserInfo((Dictionary) p1);
        // Case 26 hands a Function0 block to OperationQueue.runBlock and returns whatever that
        // call returns.
        case 26:
            return OperationQueue.runBlock((Function0) p1);
        case 27:
            return ProcessInfo.ActivityOptions.Companion.rawValueOf((ProcessInfo.ActivityOptions) p1);
        case 28:
            return ProcessInfo.ActivityOptions.Companion.descriptionOf((ProcessInfo.ActivityOptions) p1);
        default:
            return ProcessInfo.ActivityOptions.Companion.containsOption((ProcessInfo.ActivityOptions) p1);
        }
    }
}
