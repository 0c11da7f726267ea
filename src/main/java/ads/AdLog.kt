package ads

typealias AdLog = logging.AdLog
