{
 "lastmod": 1735689600,
 "ratings": {
  "lantern-keeper": {
   "average": 4.6,
   "count": 128
  },
  "clockwork-tides": {
   "average": 4.1,
   "count": 57
  }
 }
}