// Part of the back-end stand-in: the classes that register request types, one per area. Add your
// area's class name here (one line); a name whose class is missing is skipped.
package stubs.server;

final class Areas {
    static final String[] LIST = {
        "stubs.server.CoreArea",
        "stubs.server.MapArea",
        "stubs.server.CertArea",
        "stubs.server.FaceArea",
        "stubs.server.CustomerArea",
        "stubs.server.CustomInfoArea",
        "stubs.server.LoginArea",
        "stubs.server.MainScreenArea",
        "stubs.server.outbound.OutboundArea",
        "stubs.server.WebArea",
        "stubs.server.BeegridArea",
        "stubs.server.AgentFinanceArea",
        "stubs.server.MarketingArea",
        "stubs.server.BandArea",
        "stubs.server.ProtocolArea",
        "stubs.server.ExamArea",
    };

    private Areas() {
    }
}
