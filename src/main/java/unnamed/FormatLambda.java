package unnamed;

/** VideoDownloadFunction under the name ModuleInitFunction's date-time format builds it by (FormatLambda(n) is VideoDownloadFunction(n)). */
public final class FormatLambda extends VideoDownloadFunction {
    public FormatLambda(int opcode) {
        super(opcode);
    }
}
